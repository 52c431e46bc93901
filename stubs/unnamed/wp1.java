// Stand-in for kotlin's throw helpers as R8 named them (wp1): d = NoWhenBranchMatchedException, n = IllegalArgumentException (require), p = IllegalStateException (error).
package unnamed;

public final class wp1 {
    private wp1() {
    }

    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void n(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
