// Stand-in for Compose foundation's FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize) under the name the code uses.
package unnamed;

import java.util.Collections;

public final class FillModifier extends UiModifier implements FillElement {
    FillModifier(boolean width, boolean height, float fraction) {
        super(Collections.singletonList(new LayoutElements.Fill(width, height, fraction)));
    }
}
