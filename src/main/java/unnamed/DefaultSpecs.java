package unnamed;

/**
 * Shared instances that differ only in their byte argument; none sets the boolean.
 */
public final class DefaultSpecs {
    public static final c21 SMALL = new c21((byte) 2, false);
    public static final c21 LARGE = new c21((byte) 5, false);
    public static final c21 MEDIUM = new c21((byte) 3, false);
}
