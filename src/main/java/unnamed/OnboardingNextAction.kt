package unnamed

import kotlinx.coroutines.launch

/**
 * Merged lambda: the onboarding's bottom button on page: the next page, or on the
 * last page onFinished.
 */
class OnboardingNextAction(private val page: OnboardingPage, private val onFinished: db2, private val scope: r51, private val pager: qf1) : db2 {
    override fun a(): Any {
        if (page.ordinal == OnboardingPage.values().size - 1) {
            onFinished.a()
        } else {
            scope.launch { pager.animateScrollToPage(pager.k() + 1) }
        }
        return Unit
    }
}
