// Stand-in for Compose ui's Dp value class under its R8 name (bn1): X is the value; Dp.Unspecified is NaN.
package unnamed;

public final class bn1 {
    public final float X;

    public bn1(float value) {
        this.X = value;
    }

    /** Dp equality on the raw values (NaN, Unspecified, equals NaN). */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
