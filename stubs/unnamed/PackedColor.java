// Stand-in for Compose ui's Color value class: a packed colour.
package unnamed;

public class PackedColor {
    public final long value;
    /** The same packed colour under the field name the code uses. */
    public final long a;

    public PackedColor(long value) {
        this.value = value;
        this.a = value;
    }

    /** Color.copy(alpha): the packed sRGB colour with its alpha replaced. */
    public static long copyAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return (color & 0x00FFFFFFFFFFFFFFL) | (a << 56);
    }
}
