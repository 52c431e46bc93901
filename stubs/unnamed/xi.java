// Stand-in for a Compose layout placement block (Placeable.PlacementScope.() -> Unit) under its R8 name (xi); kind 15 places the placeable at the origin.
package unnamed;

public final class xi implements kotlin.jvm.functions.Function1<Object, Object> {
    public final q84 placeable;
    public final byte kind;

    public xi(q84 placeable, byte kind) {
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
