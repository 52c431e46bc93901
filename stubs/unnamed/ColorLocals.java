// Stand-in for material3's DividerDefaults.color (the outlineVariant colour) under the names the code uses, as composition locals.
package unnamed;

public final class ColorLocals {
    /** material3's baseline light outlineVariant. */
    private static final long OUTLINE_VARIANT = 0xFFCAC4D0L << 32;

    /** DividerDefaults.color, as the emergency settings screen reads it (a Color, which is also a ColorValue). */
    public static final LocalKey color = new LocalKey(new Color(OUTLINE_VARIANT));
    /** The same local, as the theme settings screen reads it. */
    public static final LocalKey dividerColor = color;

    private ColorLocals() {
    }
}
