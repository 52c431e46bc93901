// Stand-in for Compose ui's Alignment.Horizontal align(size, space, direction) under the name the code uses (start alignment).
package unnamed;

public class HorizontalBiasAlign {
    public int align(int size, int space, LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? space - size : 0;
    }
}
