/*
 * Wraps another animation spec and starts it delayMillis later. During the delay it holds the
 * initial value and velocity; afterwards it forwards to the wrapped spec with the play time
 * reduced by the delay. The reported duration is the wrapped duration plus delayMillis.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedAnimationSpec implements AnimationSpec {
    public final AnimationSpec delegate;
    public final long delayMillis;

    public DelayedAnimationSpec(AnimationSpec animation, long delayMillis) {
        this.delegate = animation;
        this.delayMillis = delayMillis;
    }

    @Override
    public final boolean isFinite() {
        return this.delegate.isFinite();
    }

    @Override
    public final long getDuration(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return this.delegate.getDuration(initialValue, targetValue, initialVelocity) + this.delayMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedAnimationSpec)) {
            return false;
        }
        DelayedAnimationSpec other = (DelayedAnimationSpec) obj;
        // Two specs are equal only with the same delay and equal delegates, and hashCode combines
        // the same two parts.
        return other.delayMillis == this.delayMillis && Intrinsics.areEqual(other.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.delayMillis) + (this.delegate.hashCode() * 31);
    }

    @Override
    public final AnimationVector getValue(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Converts the delay to nanoseconds to compare with playTimeNanos. With a 300 ms delay the
        // threshold is 300,000,000 ns: at 100,000,000 ns initialValue is returned, and at
        // 500,000,000 ns the delegate sees 200,000,000.
        if (playTimeNanos < this.delayMillis * 1000000L) {
            return initialValue;
        }
        return this.delegate.getValue(playTimeNanos - this.delayMillis * 1000000L, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector getVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Velocity stays at initialVelocity throughout the delay, then comes from the delegate
        // with the same shifted time.
        if (playTimeNanos < this.delayMillis * 1000000L) {
            return initialVelocity;
        }
        return this.delegate.getVelocity(playTimeNanos - this.delayMillis * 1000000L, initialValue, targetValue, initialVelocity);
    }
}
