// Stand-in for Compose ui's Dp value class under the name the code uses: X is the value; Dp.Unspecified is NaN.
package unnamed;

public final class Dp {
    public final float X;

    public Dp(float value) {
        this.X = value;
    }

    /** Dp equality on the raw values (NaN, Unspecified, equals NaN). */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
