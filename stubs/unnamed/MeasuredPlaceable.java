// Stand-in for Compose ui's Placeable under the name the code uses: X is the measured width, Y the height.
package unnamed;

public abstract class MeasuredPlaceable {
    public int X;
    public int Y;

    /** Places the placeable at (x, y) in its parent. */
    public abstract void placeAt(int x, int y);
}
