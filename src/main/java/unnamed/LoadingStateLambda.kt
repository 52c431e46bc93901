package unnamed

// Refreshes the text state, reports its current text and selection, then marks it ready.
public class LoadingStateLambda(
    private val vm: ControllerModifierNode,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Refresh first so the listener and ready flag see the refreshed buffer.
        vm.textState.refresh()
        vm.textListener
            ?.onTextChanged(
                vm.textState.buffer.snapshot().text,
                vm.textState.buffer.snapshot().selection,
            )
        vm.textState.isReady.value = true
    }
}
