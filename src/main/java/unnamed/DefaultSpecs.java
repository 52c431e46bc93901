/*
 * Three shared SizeSpec constants, built with bytes 2, 5 and 3 and a false flag.
 */
package unnamed;

public final class DefaultSpecs {
    public static final SizeSpec SMALL = new SizeSpec((byte) 2, false);
    public static final SizeSpec LARGE = new SizeSpec((byte) 5, false);
    public static final SizeSpec MEDIUM = new SizeSpec((byte) 3, false);
}
