// Stand-in for Compose animation-core's Animatable(initialValue) factory under the name the code uses.
package unnamed;

public final class Animators {
    private Animators() {
    }

    public static FloatAnimator create(float initial) {
        return new FloatAnimator(initial);
    }
}
