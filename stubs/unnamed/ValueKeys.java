// Stand-in for a Compose ui CompositionLocal read by a modifier node (kind 1) under the name the code uses.
package unnamed;

public final class ValueKeys {
    private ValueKeys() {
    }

    public static final LocalKey PRIMARY = new LocalKey(null);
}
