/*
 * Runs one of two repository actions for ItemViewModel and then updates its uiState. Mode 0
 * removes the item carried by a RemoveAction by its id; mode 1 renames the currently selected item
 * with the text of a RenameAction. invoke builds a fresh instance through create and runs it, and
 * hasStarted marks that the repository call was made, so a resumed call goes straight to the state
 * update. In both modes that update retries compare-and-set until it succeeds, keeping the fields
 * that copyWith leaves null.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateReportCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Set only just before the repository call, so the resume branch is reached only after that
     * call suspended.
     */
    var hasStarted: Boolean = false
    val mode: Byte
    val viewModel: ItemViewModel
    val request: ItemAction

    constructor(context: ItemViewModel, request: ItemAction, completion: CoroutineContinuation?, mode: Byte) : super(2, completion) {
        this.mode = mode
        this.viewModel = context
        this.request = request
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val done = Unit
        val scope = o as TaskScope?
        val completion = o1 as CoroutineContinuation?
        return when (mode.toInt()) {
            0 -> (create(completion, scope) as StateReportCoroutine).invokeSuspend(done)
            else -> (create(completion, scope) as StateReportCoroutine).invokeSuspend(done)
        }
    }

    override fun create(completion: CoroutineContinuation?, o: Any?): CoroutineContinuation {
        return when (mode.toInt()) {
            // create normalises mode: 0 stays 0 and any other value becomes 1.
            0 -> StateReportCoroutine(viewModel, request, completion, 0)
            else -> StateReportCoroutine(viewModel, request, completion, 1)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val done = Unit
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val started = hasStarted
                if (started) {
                    if (!started) {
                        ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val repository = viewModel.repository
                    // Mode 0 requires request to be a RemoveAction; any other type fails this
                    // cast.
                    val id = (request as RemoveAction).item.id
                    hasStarted = true
                    if (repository.removeById(id, this) === suspended) {
                        return suspended
                    }
                }

                val state = viewModel.uiState
                var value: Any?
                do {
                    // The loop rereads uiState and tries again whenever another writer changed it
                    // between the read and the compare-and-set.
                    value = state.getValue()
                } while (!state.compareAndSet(value, ItemUiState.copyWith(value as ItemUiState, null, null, false, null, false, 55)))

                return done
            }
            else -> {
                val state = viewModel.uiState
                val started = hasStarted
                if (started) {
                    if (!started) {
                        ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // With no selection, rename is skipped and hasStarted stays false, but the
                    // uiState update below still runs.
                    val selected = (state.getValue() as ItemUiState).selected
                    if (selected != null) {
                        val repository = viewModel.repository
                        val id = selected.id
                        // Mode 1 requires request to be a RenameAction; any other type fails this
                        // cast.
                        val text = (request as RenameAction).text
                        hasStarted = true
                        if (repository.rename(id, text, this) === suspended) {
                            return suspended
                        }
                    }
                }

                var value: Any?
                do {
                    // Same retrying update as mode 0, but with 47 as the last copyWith argument
                    // instead of 55.
                    value = state.getValue()
                } while (!state.compareAndSet(value, ItemUiState.copyWith(value as ItemUiState, null, null, false, null, false, 47)))

                return done
            }
        }
    }
}
