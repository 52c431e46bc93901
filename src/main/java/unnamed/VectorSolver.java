/*
 * Animation that turns its initial value and initial velocity into vectors and precomputes, per
 * component, a target, a duration and an end velocity. getValueFromNanos and
 * getVelocityVectorFromNanos evaluate the spec at a play time for each component. When the play
 * time counts as infinite, they return the precomputed target and end velocity instead. Scratch
 * vectors live in the AnimationVectorState and start as copies of the start vector.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VectorSolver implements Solver {
    public final Object initial;
    public final Problem problem;
    /**
     * The initial value in vector form, produced by the problem's converter.
     */
    public final AnimationVector startVector;
    /**
     * Copy of the initial velocity vector; both time-based lookups pass it alongside startVector.
     */
    public final AnimationVector endVector;
    /**
     * Velocity at durationNanos, with each component bounded by the state's threshold.
     */
    public final AnimationVector currentVector;
    public final AnimationVectorState state;


    public final long durationNanos;
    public final Object targetValue;

    @Override
    public final boolean isInfinite() {
        return false;
    }

    public VectorSolver(SolverSpec animationSpec, Problem typeConverter, Object initialValue,
                        AnimationVector initialVelocityVector) {
        this.state = new AnimationVectorState(animationSpec.spec);
        this.problem = typeConverter;
        this.initial = initialValue;
        this.startVector = (AnimationVector)this.problem.converter.invoke(initialValue);
        this.endVector = PaddingModifierHelpers.copyOf(initialVelocityVector);
        Function1<Object, Object> valueConverter = this.problem.vectorConverter;
        AnimationVector vector = this.state.endVector;
        // An existing state.endVector is reused; otherwise a copy of the start vector gives it the
        // right size.
        if(vector == null) {
            vector = this.startVector.copy();
            this.state.endVector = vector;
        }

        int size = vector.getSize();
        for(int i = 0; i < size; ++i) {
            vector = this.state.endVector;
            if(vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetVector");
                throw null;
            }

            // Target component i comes from the spec's offset of start component i and velocity
            // component i.
            vector.set(this.state.animationSpec.offset(this.startVector.get(i), initialVelocityVector.get(i)), i);
        }

        vector = this.state.endVector;
        if(vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
        }
        // The target is converted back from vector form once, here, and cached.
        this.targetValue = valueConverter.invoke(vector);
        // Only this vector's size drives the duration loop.
        vector = this.state.startVector;
        if(vector == null) {
            vector = this.startVector.copy();
            this.state.startVector = vector;
        }

        long maxDuration = 0L;

        size = vector.getSize();
        for(int i = 0; i < size; ++i) {
            long timeNanos = this.state.animationSpec.getDurationNanos(initialVelocityVector.get(i));
            // The longest per-component time wins: 300 ms and 450 ms give 450 ms. A zero-size
            // vector leaves the duration at 0.
            maxDuration = Math.max(maxDuration, timeNanos);
        }

        this.durationNanos = maxDuration;
        // The velocity is evaluated at the full duration, then copied so the clamping below does
        // not touch what calculateVelocity returned.
        this.currentVector = PaddingModifierHelpers.copyOf(this.state.calculateVelocity(this.durationNanos, this.startVector, initialVelocityVector));

        for(int i = 0; i < this.currentVector.getSize(); ++i) {
            vector = this.currentVector;
            float v = vector.get(i);
            float t = state.threshold;
            // With threshold 5, component 7 becomes 5, -9 becomes -5 and 2 stays 2.
            vector.set(Ranges.clamp(v, -t, t), i);
        }
    }

    @Override
    public final Object getValueFromNanos(long playTimeNanos) {
        // At an infinite play time the cached target is returned without touching the scratch
        // vector.
        if(!isInfiniteNanos(playTimeNanos)) {
            Function1<Object, Object> valueConverter = this.problem.vectorConverter;
            AnimationVectorState vectorState = this.state;
            // A shared scratch vector, overwritten on every call with the component values for
            // this play time.
            AnimationVector vector = vectorState.velocityVector;
            if(vector == null) {
                vector = this.startVector.copy();
                vectorState.velocityVector = vector;
            }

            int size = vector.getSize();
            for(int i = 0; i < size; ++i) {
                vector = vectorState.velocityVector;
                if(vector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                    throw null;
                }

                // Each component comes from the spec, given the start, the velocity copy and the
                // play time.
                vector.set(vectorState.animationSpec.getValueFromNanos(this.startVector.get(i), this.endVector.get(i), playTimeNanos), i);
            }

            vector = vectorState.velocityVector;
            if(vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            } else {
                return valueConverter.invoke(vector);
            }
        } else {
            return this.targetValue;
        }
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final Problem getConverter() {
        return this.problem;
    }

    @Override
    public final Object getTargetValue() {
        return this.targetValue;
    }


    @Override
    public final AnimationVector getVelocityVectorFromNanos(long playTimeNanos) {
        // At an infinite play time, the same currentVector object is returned on every call.
        return !isInfiniteNanos(playTimeNanos)?this.state.calculateVelocity(playTimeNanos,  this.startVector,  this.endVector):this.currentVector;
    }
}
