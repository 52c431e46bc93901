// Stand-in for kotlin's error(message) (checkNotNull / requireNotNull failure) under the name the code uses (ErrorHelpers.d).
package unnamed;

public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    /** Throws IllegalStateException(message). */
    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
