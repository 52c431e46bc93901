package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The alarm card's events (TaggedFunction kind 4): back; the first, second and third confirmation,
 * each asked for (its dialog opens) and accepted (its action runs and the dialog closes); and the
 * actions that run without a confirmation.
 */

sealed class AlarmCardEvent

object AlarmCardBackEvent : AlarmCardEvent()
object FirstConfirmationRequested : AlarmCardEvent()
object FirstConfirmationAccepted : AlarmCardEvent()
object SecondConfirmationRequested : AlarmCardEvent()
object SecondConfirmationAccepted : AlarmCardEvent()
object ThirdConfirmationRequested : AlarmCardEvent()
object ThirdConfirmationAccepted : AlarmCardEvent()
object DirectActionRequested : AlarmCardEvent()
object ImmediateActionRequested : AlarmCardEvent()

/** Which of the card's three confirmation dialogs are open. */
data class ConfirmationDialogState(
    @JvmField val first: Boolean = false,
    @JvmField val second: Boolean = false,
    @JvmField val third: Boolean = false
) {
    companion object {
        /** Kotlin's copy$default: a set bit 1, 2, 4 keeps the source's first, second, third flag. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyWith(source: ConfirmationDialogState, first: Boolean, second: Boolean, third: Boolean, mask: Int) =
            ConfirmationDialogState(
                if ((mask and 1) != 0) source.first else first,
                if ((mask and 2) != 0) source.second else second,
                if ((mask and 4) != 0) source.third else third
            )
    }
}

/** An accepted or direct card action, to run on the card's [ActionRunner] (kinds 0-4 as kind 4 numbers them). */
class AlarmCardEventTask(@JvmField val event: AlarmCardEvent, @JvmField val kind: Byte)

/** Runs the card's actions in [scope]: each submitted task hands its event to [perform]. */
class ActionRunner(private val scope: CoroutineScope, private val perform: suspend (AlarmCardEvent) -> Unit) {
    companion object {
        @JvmStatic
        fun submit(runner: ActionRunner, task: AlarmCardEventTask) {
            runner.scope.launch { runner.perform(task.event) }
        }
    }
}

/** What the card's event handler works on: its action runner and its dialogs' state. */
class AlarmCardActions(@JvmField val actionRunner: ActionRunner, @JvmField val dialogState: StateFlowHandle)
