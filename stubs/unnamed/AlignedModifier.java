// Stand-in for Compose foundation's vertical-alignment modifier element (RowScope.align) under the name the code uses.
package unnamed;

import java.util.Collections;

public final class AlignedModifier extends UiModifier {
    /** align(alignment): the node's place across its parent's axis. */
    public AlignedModifier(Alignment alignment) {
        super(Collections.singletonList(new LayoutElements.Align(alignment)));
    }
}
