// Stand-in for Compose ui's Color(red, green, blue, alpha, colorSpace) factory and its sRGB colour space under the name the code uses.
package unnamed;

import android.graphics.ColorSpace;

public final class ColorMath {
    /** ColorSpaces.Srgb. */
    public static final ColorSpace SRGB = ColorSpace.get(ColorSpace.Named.SRGB);

    private ColorMath() {
    }

    /**
     * Color(red, green, blue, alpha, colorSpace) with components 0..1, as Compose packs an sRGB colour:
     * ARGB in the high 32 bits, colour-space id 0 in the low bits.
     */
    public static long argb(float red, float green, float blue, float alpha, Object colorSpace) {
        int argb = android.graphics.Color.argb(alpha, red, green, blue);
        return ((long) argb) << 32;
    }
}
