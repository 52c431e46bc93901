// Stand-in for a LaunchedEffect body animating a cell's scale (to 0.8 when selected, 1 otherwise) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AnimateBlockTwo implements Function2<Object, Object, Object> {
    public final FloatAnimator animator;
    public final boolean selected;
    public final MotionSpec spec;

    public AnimateBlockTwo(FloatAnimator animator, boolean selected, MotionSpec spec, Object continuation) {
        this.animator = animator;
        this.selected = selected;
        this.spec = spec;
    }

    /** (scope, continuation): the stand-in animates at once to the target. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        animator.snapTo(selected ? 0.8F : 1.0F);
        return kotlin.Unit.INSTANCE;
    }
}
