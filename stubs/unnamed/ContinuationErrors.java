// Stand-in for kotlin's throwing helpers (error(), check(), require(), NoWhenBranchMatchedException) and a no-item key under the name the code uses.
package unnamed;

public final class ContinuationErrors {
    /** The key given for a lazy grid line that has no visible item: a key no item has. */
    public static final Object DEFAULT_KEY = new Object() {
        @Override
        public String toString() {
            return "DEFAULT_KEY";
        }
    };

    private ContinuationErrors() {
    }

    /** kotlin error(message): throws IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** An exhaustive when that matched no branch. */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** error(a + b + c). */
    public static void failJoined(String prefix, Object value, String suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin error(message) from a failed internal check. */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A generated deserializer met an element index its class does not have: UnknownFieldException. */
    public static void unknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
