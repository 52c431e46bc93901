// Stand-in for the composition local that holds the app theme's spacing tokens, under the name the code uses.
package unnamed;

public final class SpacingLocals {
    public static final LocalKey LOCAL = new LocalKey(new Spacing());

    private SpacingLocals() {
    }
}
