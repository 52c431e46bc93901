// Stand-in for kotlin.ranges' IntRange.random() under its R8 name (h22.A): a random value of the range (kotlin.random.Random.Default).
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class h22 {
    private h22() {
    }

    public static int A(IntRange range) {
        return RangesKt.random(range, kotlin.random.Random.Default);
    }
}
