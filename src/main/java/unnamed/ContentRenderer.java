/*
 * Stores the arguments for one call to j65.a and replays that call each time it is invoked with a
 * Composer. The stored flags are adjusted through MonotonicMarks.a0 before being passed on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentRenderer implements tb2 {
    public final k65 listState;
    public final ModifierInterface lazyContent;
    public final Function1<Object, Object> itemProvider;
    public final boolean reverseLayout;
    public final Function0<Object> pagerState;
    public final t55 contentPadding;
    public final ComposableLambdaImpl startSpacing;
    public final ComposableLambdaImpl endSpacing;
    public final WaiterOwner measurePolicy;
    public final int flags;

    public ContentRenderer(
            k65 listState,
            Function1<Object, Object> itemProvider,
            ModifierInterface contentBuilder,
            boolean isVertical,
            Function0<Object> pagerState,
            t55 contentPadding,
            WaiterOwner measurePolicy,
            ComposableLambdaImpl onStartSpacing,
            ComposableLambdaImpl onEndSpacing,
            int flags
    ) {
        this.listState = listState;
        this.itemProvider = itemProvider;
        this.lazyContent = contentBuilder;
        // The isVertical argument is kept in reverseLayout and passed as the fourth argument to
        // j65.a.
        this.reverseLayout = isVertical;
        this.pagerState = pagerState;
        this.contentPadding = contentPadding;
        this.measurePolicy = measurePolicy;
        this.startSpacing = onStartSpacing;
        this.endSpacing = onEndSpacing;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        ((Integer) changed).getClass();
        // The incoming changed value is only null-checked. The stored flags, with bit 0 set, pass
        // through MonotonicMarks.a0.
        int flags = MonotonicMarks.a0(this.flags | 1);

        // Arguments follow j65.a's order, which differs from the constructor's order. startSpacing
        // and endSpacing share a type, so swapping them would still compile but pass the wrong
        // lambda.
        j65.a(
                listState,
                itemProvider,
                lazyContent,
                ContentRenderer.this.reverseLayout,
                pagerState,
                contentPadding,
                measurePolicy,
                startSpacing,
                endSpacing,
                comp,
                flags
        );

        return Unit.INSTANCE;
    }
}
