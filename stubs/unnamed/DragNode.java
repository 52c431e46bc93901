// Stand-in for Compose ui's DragAndDropNode (whether it takes part, its callback and the target of this session) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public class DragNode {
    public boolean enabled = true;
    public Object selfReference;
    public Function1<Object, Object> callback;
}
