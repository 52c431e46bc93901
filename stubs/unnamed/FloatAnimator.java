// Stand-in for Compose animation-core's Animatable<Float> under the name the code uses: its value, target bounds and running flag.
package unnamed;

public final class FloatAnimator {
    /** The animation state (the value it holds). */
    public final br d;
    /** The same value as the code's AnimationValue view of it. */
    public final AnimationValue animation;
    public Float lowerBound;
    public Float upperBound;
    public boolean running;

    public FloatAnimator(float initial) {
        MutableState value = new MutableState(initial);
        this.d = new br(value);
        this.animation = new AnimationValue(value);
    }

    /** clampToBounds(value). */
    public Object b(Object value) {
        float v = ((Number) value).floatValue();
        if (lowerBound != null && v < lowerBound) {
            v = lowerBound;
        }
        if (upperBound != null && v > upperBound) {
            v = upperBound;
        }
        return v;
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
