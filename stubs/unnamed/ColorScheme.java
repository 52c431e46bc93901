// Stand-in for material3's ColorScheme (the colours the code reads, under its names) under the name the code uses.
package unnamed;

/** Packed Compose colours of material3's light baseline scheme. */
public final class ColorScheme {
    /** primary. */
    public final long highlight = color(0xFF6750A4);
    /** onSurfaceVariant. */
    public final long muted = color(0xFF49454F);
    /** tertiary. */
    public final long accent = color(0xFF7D5260);

    /** An sRGB colour as Compose packs it: ARGB in the high 32 bits. */
    static long color(int argb) {
        return ((long) argb) << 32;
    }
}
