// Stand-in for kotlin.ranges' IntRange.random() under the name the code uses (RangeRandom.random): a random value of the range (kotlin.random.Random.Default).
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RangeRandom {
    private RangeRandom() {
    }

    public static int random(IntRange range) {
        return RangesKt.random(range, kotlin.random.Random.Default);
    }
}
