// Stand-in for Compose foundation's LayoutWeightElement (ColumnScope / RowScope Modifier.weight) under the name the code uses.
package unnamed;

import java.util.Collections;

public final class LayoutWeightElement extends UiModifier {
    /** weight(weight, fill): the node takes this share of its parent's free space along the parent's axis. */
    public LayoutWeightElement(float weight, boolean fill) {
        super(Collections.singletonList(new UiModifier.Weight(weight, fill)));
    }
}
