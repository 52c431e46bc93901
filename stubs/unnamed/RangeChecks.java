// Stand-in for kotlin.collections.AbstractList.Companion.checkRangeIndexes and Guava's CollectPreconditions.checkNonnegative under the name the code uses.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RangeChecks {
    private RangeChecks() {
    }

    /** fromIndex..toIndex must lie within 0..size and fromIndex must not pass toIndex. */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** A collection size given in advance (e.g. a map builder's expected size) must not be negative. */
    public static int checkSize(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Json's decodeCaseInsensitive(descriptor): enums are matched ignoring case when the configuration says so. */
    public static boolean check(JsonFormat json, Descriptor descriptor) {
        return json.settings.decodeEnumsCaseInsensitive && Intrinsics.areEqual(descriptor.kind(), DescriptorKinds.ENUM);
    }
}
