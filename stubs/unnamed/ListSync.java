// Stand-in for a list and what of it is shown (kind 14 runs an action per item not yet shown) under the name the code uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListSync {
    public final List<Object> items = new ArrayList<>();
    public final State state = new State();

    public static final class State {
        public final List<Object> shown = new ArrayList<>();
    }
}
