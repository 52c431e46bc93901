// Stand-in for Compose ui's MeasurePolicy (intrinsic-size queries; the stand-in renderer does not measure).
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width);
}
