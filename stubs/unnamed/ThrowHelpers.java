// Stand-in for kotlin's throw helpers under the names the code uses (ThrowHelpers): d = NoWhenBranchMatchedException, n = IllegalArgumentException (require), p = IllegalStateException (error).
package unnamed;

public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
