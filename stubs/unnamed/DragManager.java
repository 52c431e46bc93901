// Stand-in for Compose ui's DragAndDropManager (the targets interested in the running session) under the name the code uses.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class DragManager {
    public final Set<Object> targets = new LinkedHashSet<>();
}
