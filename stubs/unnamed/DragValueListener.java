// Stand-in for a draggable's float listener holder under the name the code uses.
package unnamed;

public class DragValueListener {
    public final Listener listener;

    public DragValueListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void accept(float value);
    }
}
