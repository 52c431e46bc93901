package unnamed

import kotlinx.coroutines.launch

/** Merged lambda: the onboarding's back action, to the previous page. */
class OnboardingBackAction(private val scope: r51, private val pager: qf1) : db2 {
    override fun a(): Any {
        scope.launch { pager.animateScrollToPage(pager.k() - 1) }
        return Unit
    }
}
