package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Merged lambda: the onboarding's bottom button on page: the next page, or on the
 * last page onFinished.
 */
class OnboardingNextAction(private val page: OnboardingPage, private val onFinished: Function0<Any?>, private val scope: CoroutineScope, private val pager: PagerState) : Function0<Any?> {
    override fun invoke(): Any {
        if (page.ordinal == OnboardingPage.values().size - 1) {
            onFinished.invoke()
        } else {
            scope.launch { pager.animateScrollToPage(pager.currentPage() + 1) }
        }
        return Unit
    }
}
