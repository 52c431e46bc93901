// Stand-in for Compose ui's ObserverModifierNode (observeReads body) and Owner invalidation under the name the code uses.
package unnamed;

import android.view.View;

public interface ObservedNode {
    /** The value the node reads under observation. */
    Object readCurrentValue();

    /** Asks the owner (the hosting view) to draw again. */
    static void invalidate(Object owner) {
        if (owner instanceof View) {
            ((View) owner).invalidate();
        }
    }
}
