// Stand-in for Compose ui's LinearGradient brush under the name the code uses.
package unnamed;

import java.util.List;

public final class LinearGradientBrush extends LinearGradient {
    public LinearGradientBrush(List colors, List stops, long start, long end) {
        super(colors, stops, start, end);
    }
}
