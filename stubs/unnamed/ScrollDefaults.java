// Stand-in for an unidentified Compose library class whose static float ZeroFloatProvider reads and discards (in the original the read only forces that class's initialization).
package unnamed;

public final class ScrollDefaults {
    /** The value read; its one reader ignores it. Not a compile-time constant, so a read still loads the class. */
    public static final float value;

    static {
        value = 0f;
    }

    private ScrollDefaults() {
    }
}
