// Stand-in for Compose animation-core's FiniteAnimationSpec (a motion-scheme spec) under the name the code uses.
package unnamed;

public final class MotionSpec {
    public final int token;

    public MotionSpec(int token) {
        this.token = token;
    }
}
