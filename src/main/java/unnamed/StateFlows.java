/*
 * Holds two StateKind markers that differ only by name, and a factory that wraps a value in a
 * ValueFlow, storing a null argument as NullMarker.
 */
package unnamed;

public abstract class StateFlows {
    public static final StateKind NONE = new StateKind((byte) 4, "NONE", false);
    public static final StateKind PENDING = new StateKind((byte) 4, "PENDING", false);

    public static final ValueFlow of(Object obj) {
        if (obj == null) {
            obj = NullMarker.INSTANCE;
        }
        return new ValueFlow(obj);
    }
}
