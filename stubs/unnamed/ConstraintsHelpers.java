// Stand-in for Compose ui's Constraints.constrainHeight under the name the code uses (ConstraintsHelpers.f).
package unnamed;

public final class ConstraintsHelpers {
    private ConstraintsHelpers() {
    }

    /** height kept within the constraints' minHeight..maxHeight. */
    public static int f(int height, long constraints) {
        return Math.max(Constraints.minHeight(constraints), Math.min(Constraints.maxHeight(constraints), height));
    }
}
