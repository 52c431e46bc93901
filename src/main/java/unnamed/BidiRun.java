/*
 * Holds one run of text from start to end with its direction flag as an immutable value: equals
 * compares start, end and isRtl, and hashCode and toString are built from the same three fields,
 * so equal runs hash alike.
 */
package unnamed;

public final class BidiRun {
    public final int end;
    public final boolean isRtl;
    public final int start;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) other;
        if (this.start != bidiRun.start) {
            return false;
        }
        if (this.end != bidiRun.end) {
            return false;
        }
        return this.isRtl == bidiRun.isRtl;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isRtl) + ((HashUtils.combine(this.end, Integer.hashCode(this.start) * 31, 31)));
    }

    @Override
    public final String toString() {
        return DataClassHelpers.concat(HashUtils.join(this.start, this.end, "BidiRun(start=", ", end=", ", isRtl="), this.isRtl, ")");
    }
}
