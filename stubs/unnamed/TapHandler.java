// Stand-in for the velocity handler a draggable node calls on drag stop (kind 0 a listener, else a delta receiver) under the name the code uses.
package unnamed;

public class TapHandler {
    public final int kind;
    public final Object target;

    public TapHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
