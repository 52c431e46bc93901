// Stand-in for Compose ui's MeasureResult (what MeasureScope.layout returns).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class LayoutMeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    private final Object placementBlock;

    public LayoutMeasureResult(int width, int height, Map alignmentLines, Object placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    /** placeChildren(): runs the placement block. */
    @SuppressWarnings("unchecked")
    public void placeChildren() {
        ((Function1<Object, Object>) placementBlock).invoke(null);
    }
}
