// Stand-in for Compose ui's LinearGradient brush under its R8 name (ia3).
package unnamed;

import java.util.List;

public final class ia3 extends LinearGradient {
    public ia3(List colors, List stops, long start, long end) {
        super(colors, stops, start, end);
    }
}
