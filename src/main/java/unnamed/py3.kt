package unnamed

import kotlinx.coroutines.launch

/** Merged lambda (R8 name py3): the onboarding's back action, to the previous page. */
class py3(private val scope: r51, private val pager: qf1) : db2 {
    override fun a(): Any {
        scope.launch { pager.animateScrollToPage(pager.k() - 1) }
        return Unit
    }
}
