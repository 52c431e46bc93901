// Stand-in for Compose ui's Placeable.PlacementScope under the name the code uses: placeWithLayer sets the placeable's position.
package unnamed;

public class PlacementScope {
    public boolean inPlacement;

    public static void placeWithLayer(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
