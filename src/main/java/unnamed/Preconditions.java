/*
 * Static helpers that each throw IllegalArgumentException, IllegalStateException or
 * IndexOutOfBoundsException with the given message.
 */
package unnamed;

public abstract class Preconditions {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Returns Void only so that callers can place the call where a value is expected. It never
     * returns normally.
     */
    public static final Void throwIllegalArgumentNothing(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void throwIllegalStateNothing(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** kotlin require(false) { message } from a failed precondition: IllegalArgumentException. */
    public static final void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
