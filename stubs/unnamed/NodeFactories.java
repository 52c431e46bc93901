// Stand-in for Compose ui's node constructors under the names the code uses.
package unnamed;

import android.widget.LinearLayout;

public final class NodeFactories {
    /**
     * LayoutNode's constructor, used by Column, Row and Box: a LinearLayout, vertical until its
     * measure policy says otherwise.
     */
    public static final NodeFactory LAYOUT_NODE = new NodeFactory(context -> {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    });

    /** The same constructor, as the theme settings screen names it. */
    public static final NodeFactory constructor = LAYOUT_NODE;

    private NodeFactories() {
    }
}
