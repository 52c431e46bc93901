// Stand-in for kotlin's throwing helpers (error(), NoSuchElementException, read-only collection) under the name the code uses.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** A write through a read-only kotlin collection view. */
    public static void rejectElement() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** A null where a value is required: NullPointerException with the message. */
    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
