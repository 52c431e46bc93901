// Stand-in for a LaunchedEffect body animating a cell's alpha (to 0 when selected, 1 otherwise) and then running onFinished, under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimateBlock implements Function2<Object, Object, Object> {
    public final FloatAnimator animator;
    public final boolean selected;
    public final MotionSpec spec;
    public final Function0<Object> onFinished;

    public AnimateBlock(FloatAnimator animator, boolean selected, MotionSpec spec, Function0<Object> onFinished, Object continuation) {
        this.animator = animator;
        this.selected = selected;
        this.spec = spec;
        this.onFinished = onFinished;
    }

    /** (scope, continuation): the stand-in animates at once to the target, then runs onFinished. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        animator.snapTo(selected ? 0.0F : 1.0F);
        onFinished.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
