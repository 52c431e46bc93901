// Stand-in for Compose animation-core's Animatable<Float> under the name the code uses: its value and running flag (no bounds are ever set).
package unnamed;

public final class FloatAnimator {
    /** The animation state (the value it holds). */
    public final AnimatableState d;
    /** The same value as the code's AnimationValue view of it. */
    public final AnimationValue animation;
    public boolean running;

    public FloatAnimator(float initial) {
        MutableState value = new MutableState(initial);
        this.d = new AnimatableState(value);
        this.animation = new AnimationValue(value);
    }

    /** clampToBounds(value): without bounds, the value itself as a Float. */
    public Object b(Object value) {
        return ((Number) value).floatValue();
    }

    /** isRunning. */
    public boolean e() {
        return running;
    }

    /** The current value. */
    public Object d() {
        return d.Y.getValue();
    }

    /** snapTo(value). */
    public void snapTo(float value) {
        d.Y.setValue(b(value));
    }
}
