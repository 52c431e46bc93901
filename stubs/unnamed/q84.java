// Stand-in for Compose ui's Placeable under its R8 name (q84): X is the measured width, Y the height.
package unnamed;

public abstract class q84 {
    public int X;
    public int Y;

    /** Places the placeable at (x, y) in its parent. */
    public abstract void placeAt(int x, int y);
}
