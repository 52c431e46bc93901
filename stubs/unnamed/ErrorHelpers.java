// Stand-in for kotlin's error(message) (checkNotNull / requireNotNull failure) under the name the code uses (ErrorHelpers.error).
package unnamed;

public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    /** Throws IllegalStateException(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
