/*
 * Fills an edge scope with start and end effect specs for one page of a pager. Only the first page
 * sets a start effect and only the last page sets an end effect. Each picks its enabled spec when
 * the pager settings are enabled and reverseLayout is false, and its disabled spec otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoundaryEffect implements Function1<Object, Object> {
    public final EdgeEffectSpec endDisabled;
    public final PageInfo pagerInfo;
    public final EdgeEffectSpec startDisabled;
    public final EdgeEffectSpec endEnabled;
    public final int page;
    public final boolean reverseLayout;
    public final PagerConfig pagerState;
    public final EdgeEffectSpec startEnabled;

    public BoundaryEffect(
            int page,
            PagerConfig pagerState,
            boolean reverseLayout,
            EdgeEffectSpec startEnabled,
            EdgeEffectSpec startDisabled,
            PageInfo pagerInfo,
            EdgeEffectSpec endEnabled,
            EdgeEffectSpec endDisabled) {

        this.page = page;
        this.pagerState = pagerState;
        this.reverseLayout = reverseLayout;
        this.startEnabled = startEnabled;
        this.startDisabled = startDisabled;
        this.pagerInfo = pagerInfo;
        this.endEnabled = endEnabled;
        this.endDisabled = endDisabled;
    }

    @Override
    public final Object invoke(final Object scopeArg) {
        final EdgeScope scope = (EdgeScope) scopeArg;

        final int page = this.page;
        final PagerConfig pagerState = this.pagerState;
        final boolean layoutDirectionRTL = this.reverseLayout;

        // Pages between the two ends leave the scope untouched. With count 1, page 0 is also the
        // last page, so both branches run.
        if (page == 0) {
            // Example: settings enabled with reverseLayout true selects startDisabled, and so does
            // settings disabled with either layout.
            scope.setStart(pagerState.settings.enabled && !layoutDirectionRTL ? this.startEnabled : this.startDisabled);
        }

        // count - 1 is the last index. With count 0 this is -1, which no page of 0 or more
        // matches.
        if (page == this.pagerInfo.count - 1) {
            scope.setEnd(pagerState.settings.enabled && !layoutDirectionRTL ? this.endEnabled : this.endDisabled);
        }

        return Unit.INSTANCE;
    }
}
