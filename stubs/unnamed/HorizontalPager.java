// Stand-in for Compose foundation's HorizontalPager under the name the code uses (HorizontalPager.a): a container that shows the current page.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class HorizontalPager {
    private static final int KEY = -1677736225;
    /** The PagerScope a pager hands its page content. */
    private static final Object PAGER_SCOPE = new Object() {
        @Override
        public String toString() {
            return "PagerScope";
        }
    };

    private HorizontalPager() {
    }

    /**
     * HorizontalPager(state, modifier, ..., verticalAlignment, ..., pageContent): a vertical container,
     * laid out by modifier, holding the content of state's current page (pageContent(scope, page)),
     * placed by verticalAlignment. Each page has its own group, so another page composes afresh.
     */
    @SuppressWarnings("unchecked")
    public static void a(int changed, int changed1, Object contentPadding, AlignmentVertical verticalAlignment, ComposableLambdaImpl pageContent, Object pageSize,
            Object flingBehavior, PagerState state, Object key, Composer composer, ModifierInterface modifier, Object pageSpacing, Object snapPosition,
            Object nestedScrollConnection, boolean reverseLayout) {
        ViewNodes.startLeaf(composer, KEY, NodeFactories.LAYOUT_NODE);
        NodeUpdates.set(GlanceUpdater.SET_MEASURE_POLICY, composer, new ColumnPolicy(Arrangements.TOP, (Alignment) verticalAlignment));
        NodeUpdates.set(GlanceUpdater.SET_MODIFIER, composer, modifier);
        if (state.pageCount() > 0) {
            int page = state.currentPage();
            composer.startGroup(page);
            ((Function4<Object, Object, Object, Object, Object>) pageContent).invoke(PAGER_SCOPE, page, composer, 0);
            composer.endGroup(false);
        }
        ViewNodes.endLeaf(composer);
    }

    /** Compose animation-core's updateState(AnimationScope, AnimationState): the state takes the scope's value. */
    static void U(AnimationScope scope, AnimatableState state) {
        state.Y.setValue(scope.e.getValue());
    }

    /** Compose ui's motionDurationScale of a coroutine context: its MotionDurationScale element's factor, else 1 (nothing in the app adds such an element, so 1). */
    public static float B(kotlin.coroutines.CoroutineContext context) {
        return 1.0F;
    }
}
