/*
 * Popup horizontal position computed from an alignment bias. The width comes from the high 32 bits
 * of size, and the offset is round((1 + bias) * (width - spacing) / 2). Equality and toString go
 * through the alignment.
 */
package unnamed;

public final class MenuHorizontalAlignment implements MenuHorizontalPosition {
    public final Alignment alignment;

    public MenuHorizontalAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int calculateOffset(Density density, long size, int spacing, LayoutDirection side) {
        // With width 300 and spacing 100, n2 is 200, so bias -1 gives 0, bias 0 gives 100 and bias
        // 1 gives 200.
        int n2 = (int)(size >> 32) - spacing;
        return Math.round((1.0f + alignment.bias) * (n2 / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MenuHorizontalAlignment) {
                MenuHorizontalAlignment other = (MenuHorizontalAlignment) obj;
                return this.alignment.equals(other.alignment);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ')';
    }
}

/** A popup menu's horizontal position in its window: its x offset. */
interface MenuHorizontalPosition {
    int calculateOffset(Density density, long size, int spacing, LayoutDirection side);
}
