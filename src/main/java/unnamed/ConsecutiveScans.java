/*
 * Immutable pair of a code value, which may be null, and a count, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConsecutiveScans {
    public final String codeValue;
    public final int count;

    public ConsecutiveScans(String codeValue, int count) {
        this.codeValue = codeValue;
        this.count = count;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsecutiveScans)) return false;
        ConsecutiveScans o = (ConsecutiveScans) other;
        if (!Intrinsics.areEqual(codeValue, o.codeValue)) return false;
        return count == o.count;
    }

    public int hashCode() {
        // The hash is the code value's hash, or 0 when it is null, times 31, plus count. For
        // example, a null code with count 3 hashes to 0 * 31 + 3 = 3.
        int result = codeValue == null ? 0 : codeValue.hashCode();
        return Integer.hashCode(count) + result * 31;
    }

    public String toString() {
        return "ConsecutiveScans(codeValue=" + codeValue + ", count=" + count + ")";
    }
}
