/*
 * Holds the main screen's state and runs its background work in the view-model scope. On
 * construction it launches an InitTask and a MainViewModelTask. After that, onEvent launches,
 * restarts or cancels tasks in response to screen events. sealedUi starts from
 * MainScreenState(true, null, EmptyItems.INSTANCE, false) and is shown read-only through uiState.
 * One-off events go through the events channel and are read as eventFlow. awaitReady is a
 * hand-written suspend state machine whose frame label records where to resume.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.Channel

/**
 * ViewModel for the main screen of the app.
 */
class MainViewModel(
    val app: AppController,
    val tick: TickSource,
    val permission: RequestPolicy,
    val alarmRepository: AppServiceHub,
    val state: PreferenceStore,
    val datastreamReader: AppServiceHub,
    val workDispatcher: AlarmScheduler,
) : BaseViewModel() {

    /**
     * Only the job started by StartEvent is kept here; a StopEvent or a new StartEvent cancels it
     * first, and jobs for PrimaryEvent and SecondaryEvent are not tracked at all.
     */
    var ui: TaskJob? = null
    val sealedUi: MutableUiState = StateFactory.of(MainScreenState(true, null, EmptyItems.INSTANCE, false))
    val uiState: ReadOnlyUiState = ReadOnlyUiState(sealedUi)
    val events: Channel<Any?> = ChannelFactory.create(0, null, null, 7)
    val eventFlow: EventFlow = FlowUtils.asFlow(events)

    init {
        CoroutineLauncher.launch(ViewModelScope.of(this), null, null, InitTask(this, null, 2.toByte()), 3)
        CoroutineLauncher.launch(ViewModelScope.of(this), null, null, MainViewModelTask(this, null, 0.toByte()), 3)
    }

    /**
     * Reads the first status value and, if it is not one of the known codes, sends command 50.
     */
    fun awaitReady(continuation: ContinuationBase): Any? {
        val frame: AwaitReadyFrame
        // A frame that is resumed carries the sign bit in its label.
        if (continuation is AwaitReadyFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = AwaitReadyFrame(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        val unit = Unit
        val app = this.app
        val suspended = COROUTINE_SUSPENDED
        // Label 0 is a fresh call, label 1 a resume with the first status value as result, and
        // label 2 a resume after sendCommand, where only the result check remains before Unit.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultUtils.check(result)
                    return unit
                }
                ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.check(result)
        } else {
            ResultUtils.check(result)
            val statusFlow = app.statusFlow()
            // The label is set before first is called so that, if first suspends, the resume lands
            // in the label-1 branch with the status as result.
            frame.label = 1
            result = FlowTerminals.first(statusFlow, frame)
            if (result === suspended) {
                return suspended
            }
        }
        // Both the direct path and the label-1 resume reach this point with the first status as
        // result, which must be a Number. For example, a status not in KNOWN_CODES sets label 2
        // before sending, while a known one returns Unit at once.
        val status = (result as Number).toInt()
        if (!StatusCodes.KNOWN_CODES.contains(status)) {
            frame.label = 2
            if (app.service.sendCommand(50, frame) === suspended) {
                return suspended
            }
        }
        return unit
    }

    fun onEvent(event: MainScreenEvent) {
        if (event is StartEvent) {
            // The previous job is cancelled before the new one is stored, so at most one
            // StartEvent task is tracked in ui.
            ui?.cancel(null)
            ui = CoroutineLauncher.launch(ViewModelScope.of(this), null, null, MainViewModelTask(this, null, 1.toByte()), 3)
        } else if (event is StopEvent) {
            ui?.cancel(null)
            ui = null
        } else if (event is PrimaryEvent) {
            CoroutineLauncher.launch(ViewModelScope.of(this), null, null, MainViewModelTask(this, null, 2.toByte()), 3)
        } else if (event is SecondaryEvent) {
            CoroutineLauncher.launch(ViewModelScope.of(this), null, null, MainViewModelTask(this, null, 3.toByte()), 3)
        } else {
            // Any event type other than the four handled above ends in noWhenBranch.
            ContinuationErrors.noWhenBranch()
        }
    }
}
