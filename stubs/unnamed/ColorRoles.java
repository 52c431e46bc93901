// Stand-in for material3's ColorScheme (the roles the emergency settings screen reads), packed colours.
package unnamed;

public final class ColorRoles {
    /** material3's baseline light and dark schemes. */
    static final ColorRoles LIGHT = new ColorRoles(0xFF1D1B20L << 32);
    static final ColorRoles DARK = new ColorRoles(0xFFE6E0E9L << 32);

    public final long onSurface;

    ColorRoles(long onSurface) {
        this.onSurface = onSurface;
    }
}
