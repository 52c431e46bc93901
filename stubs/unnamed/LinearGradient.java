// Stand-in for Compose ui's LinearGradient brush (Brush.verticalGradient) under the name the code uses.
package unnamed;

import java.util.List;

/** colors from start to end; start and end are packed Offsets (x in the high 32 bits, y in the low, as float bits). */
public class LinearGradient {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearGradient(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}
