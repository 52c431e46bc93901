package unnamed

/** The ring screen's alarm: the id of the alarm AlarmActivity shows. */
class AlarmViewStateModel(@JvmField val alarmId: Long)

/** Where the ring screen's alarm is: ringing, or dismissed (snoozed or stopped). */
enum class AlarmState { RINGING, DISMISSED }

/** The ring screen's buttons: snooze, open the scan screen, dismiss, open the emergency task. */
class ComposeCallbackImpl(
    @JvmField val onSnooze: Function0<Any?>,
    @JvmField val onScan: Function0<Any?>,
    @JvmField val onDismiss: Function0<Any?>,
    @JvmField val onEmergency: Function0<Any?>
)

/**
 * The ring screen of AlarmActivity's alarm route as a restartable composable: the alarm's ring
 * screen (Scheduler.screen) with its buttons while it rings; its restart lambda is ComposeLambda
 * kind 0.
 */
object ViewStateRenderer {
    private const val KEY = 1706541832

    @JvmStatic
    fun render(model: AlarmViewStateModel, state: AlarmState, callbacks: ComposeCallbackImpl, composer: Composer, changed: Int, defaults: Int) {
        val ui = composer.startRestartGroup(KEY)
        Scheduler.screen(model.alarmId, state == AlarmState.RINGING, callbacks.onSnooze, callbacks.onScan, callbacks.onDismiss,
            callbacks.onEmergency, ui, 0)
        ui.endRestartGroup()?.updateScope(ComposeLambda(model, state, callbacks, changed, defaults, 0.toByte()))
    }
}
