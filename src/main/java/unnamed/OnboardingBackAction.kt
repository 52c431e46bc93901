package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Merged lambda: the onboarding's back action, to the previous page. */
class OnboardingBackAction(private val scope: CoroutineScope, private val pager: PagerState) : Function0<Any?> {
    override fun invoke(): Any {
        scope.launch { pager.animateScrollToPage(pager.currentPage() - 1) }
        return Unit
    }
}
