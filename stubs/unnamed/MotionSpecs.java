// Stand-in for material3's MotionScheme spec lookup (value(token)) under the name the code uses.
package unnamed;

public final class MotionSpecs {
    private MotionSpecs() {
    }

    public static MotionSpec of(int token, Composer composer) {
        return new MotionSpec(token);
    }
}
