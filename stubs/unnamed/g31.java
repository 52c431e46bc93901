// Stand-in for Compose ui's Constraints.constrainHeight under its R8 name (g31.f).
package unnamed;

public final class g31 {
    private g31() {
    }

    /** height kept within the constraints' minHeight..maxHeight. */
    public static int f(int height, long constraints) {
        return Math.max(f31.minHeight(constraints), Math.min(f31.maxHeight(constraints), height));
    }
}
