// Stand-in for Compose ui's IntrinsicMeasureScope / Density: b() = density, q() = fontScale.
package unnamed;

public interface MeasureDensity {
    float b();

    LayoutDirectionValue getLayoutDirection();

    float q();

    /** roundToPx(dp): the dp in whole pixels at this density (Constraints.Infinity for an infinite dp). */
    default int a0(float dp) {
        float px = dp * b();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** MeasureScope.layout(width, height, alignmentLines, placementBlock): the measure result of a layout node. */
    default LayoutMeasureResult v0(int width, int height, java.util.Map alignmentLines, Object placementBlock) {
        return new LayoutMeasureResult(width, height, alignmentLines, placementBlock);
    }
}
