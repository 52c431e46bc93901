// Stand-in for Compose ui's MeasureResult (what MeasureScope.layout returns).
package unnamed;

import java.util.Map;

public final class LayoutMeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;

    /** placementBlock is not kept: the stand-in places nothing itself. */
    public LayoutMeasureResult(int width, int height, Map alignmentLines, Object placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
    }
}
