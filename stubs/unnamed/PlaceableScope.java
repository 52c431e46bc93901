// Stand-in for Compose ui's Placeable.PlacementScope under the name the code uses: o = place(placeable, x, y, zIndex) with its defaults.
package unnamed;

public class PlaceableScope {
    public static void o(PlaceableScope scope, MeasuredPlaceable placeable, int x, int y, float zIndex, int mask) {
        placeable.placeAt(x, y);
    }
}
