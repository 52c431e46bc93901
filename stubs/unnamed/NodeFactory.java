// Stand-in for Compose ui's node constructor (ComposeUiNode.Constructor / LayoutNode) under the name the code uses: it makes a node's Android view.
package unnamed;

import android.content.Context;
import android.view.View;
import java.util.function.Function;

public final class NodeFactory {
    private final Function<Context, View> make;

    NodeFactory(Function<Context, View> make) {
        this.make = make;
    }

    /** A new view for a node composed in context. */
    public View create(Context context) {
        return make.apply(context);
    }
}
