// Stand-in for Compose foundation's LayoutWeightElement (Modifier.weight inside a Row or Column) under the name the code uses.
package unnamed;

import java.util.Collections;

/** Modifier.weight(weight, fill): the node takes this share of the free space along its row's or column's axis. */
public final class LayoutWeight extends UiModifier {
    public LayoutWeight(float weight, boolean fill) {
        super(Collections.singletonList(new Weight(weight, fill)));
    }
}
