// Stand-in for Compose ui's LocalView (the Android view hosting the composition) under the name the code uses.
package unnamed;

public final class Locals {
    public static final LocalKey LocalView = new LocalKey(null);

    private Locals() {
    }
}
