// Stand-in for Compose foundation's default fling configuration under the name the code uses.
package unnamed;

public final class FlingDefaults {
    public static final FlingConfig DEFAULT = new FlingConfig();

    private FlingDefaults() {
    }
}
