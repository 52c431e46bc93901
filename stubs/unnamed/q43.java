// Stand-in for Compose foundation's LayoutWeightElement (ColumnScope / RowScope Modifier.weight) under its R8 name (q43).
package unnamed;

import java.util.Collections;

public final class q43 extends UiModifier {
    /** weight(weight, fill): the node takes this share of its parent's free space along the parent's axis. */
    public q43(float weight, boolean fill) {
        super(Collections.singletonList(new UiModifier.Weight(weight, fill)));
    }
}
