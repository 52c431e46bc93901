// Stand-in for Compose ui's Placeable.PlacementScope under its R8 name (p84): o = place(placeable, x, y, zIndex) with its defaults.
package unnamed;

public class p84 {
    public static void o(p84 scope, q84 placeable, int x, int y, float zIndex, int mask) {
        placeable.placeAt(x, y);
    }
}
