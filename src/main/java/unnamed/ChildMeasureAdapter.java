/*
 * Adapts a measurer delegate, made from the measure scope, to the ChildMeasurer interface.
 * Readiness and updates pass straight through, and widths and heights are the delegate's own
 * arrays.
 */
package unnamed;

public final class ChildMeasureAdapter implements ChildMeasurer
{

    public final Delegate delegate;
    public final Accumulator reusableParams;

    public ChildMeasureAdapter(MeasureScope scope) {
        Delegate measurer = Measurers.create(scope, 6);
        this.delegate = measurer;
        this.reusableParams = new Accumulator((byte) 21, false);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int[] getWidths() {
        return this.delegate.widths;
    }

    @Override
    public final int[] getHeights() {
        return this.delegate.heights;
    }

    @Override
    public final void update() {
        this.delegate.update();
    }

    public final void applyAnimation(AnimationState animationState, float f, LayoutInfo layoutInfo) {
        // The same Accumulator instance is refilled on every call, so any reference the delegate
        // keeps sees the next call's values.
        this.reusableParams.first = layoutInfo;
        this.reusableParams.second = animationState;
        this.delegate.animate(this.reusableParams, f);
    }
}
