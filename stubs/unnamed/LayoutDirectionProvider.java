// Stand-in for Compose ui's MeasureScope / IntrinsicMeasureScope isLookingAhead under the name the code uses.
package unnamed;

public interface LayoutDirectionProvider {
    boolean isLookahead();
}
