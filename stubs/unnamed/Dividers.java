// Stand-in for material3's HorizontalDivider under the name the code uses.
package unnamed;

import android.view.View;
import java.util.Collections;

public final class Dividers {
    private static final int KEY = 1562471785;
    private static final NodeFactory LINE = new NodeFactory(View::new);

    private Dividers() {
    }

    /** HorizontalDivider(modifier, thickness, color): a full-width line thickness dp high in the packed colour. */
    public static void horizontal(UiModifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ViewNodes.startLeaf(composer, KEY, LINE);
        UiModifier line = modifier.then(new UiModifier(Collections.singletonList(new LayoutElements.Fill(true, false, 1.0f))))
                .with(new UiModifier.Size(Float.NaN, thickness))
                .with(new LayoutElements.Background(new int[] {LayoutElements.argb(color)}, LayoutElements.RECTANGLE));
        NodeUpdates.set(GlanceUpdater.SET_MODIFIER, composer, line);
        ViewNodes.endLeaf(composer);
    }
}
