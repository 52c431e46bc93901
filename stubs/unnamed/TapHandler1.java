// Stand-in for a draggable's float listener holder under the name the code uses.
package unnamed;

public class TapHandler1 {
    public final Listener listener;

    public TapHandler1(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void accept(float value);
    }
}
