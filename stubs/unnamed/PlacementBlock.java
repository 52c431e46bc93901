// Stand-in for a Compose layout placement block (Placeable.PlacementScope.() -> Unit) under the name the code uses; kind 15 places the placeable at the origin.
package unnamed;

public final class PlacementBlock implements kotlin.jvm.functions.Function1<Object, Object> {
    public final MeasuredPlaceable placeable;
    public final byte kind;

    public PlacementBlock(MeasuredPlaceable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        if (kind != 15) {
            throw new IllegalStateException("Placement block kind " + kind + " is not known");
        }
        placeable.placeAt(0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
