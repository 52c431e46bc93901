// Stand-in for kotlin's throwing helpers (error(), require(), when-else, collection checks) under the name the code uses.
package unnamed;

public final class Errors {
    private Errors() {
    }

    /** kotlin error(message): throws IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message + value). */
    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    /** require(...) with a message joined from its parts. */
    public static void invalidArgument(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }

    /** kotlin error(message) from a failed internal check. */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    /** An exhaustive when that matched no branch. */
    public static void throwUnknown() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Kotlin's NoWhenBranchMatchedException throw (Errors.d): a when over a sealed type met another type. */
    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
