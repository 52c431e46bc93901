/*
 * Wraps a long frame number with value equality and hashing. toString renders it through
 * frameLabel, which passes the number and "Frame-" to StringConcat.concat.
 */
package unnamed;

public final class FrameId {

    public final long value;

    public FrameId(long value) {
        this.value = value;
    }

    public static String frameLabel(long id) {
        return StringConcat.concat(id, "Frame-");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FrameId) {
            long other = ((FrameId) obj).value;
            return value == other;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return frameLabel(value);
    }
}
