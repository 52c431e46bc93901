package unnamed

import com.zentaza.qralarm.alarm.activity.AlarmActivity

/**
 * The emergency task's screen over the ring screen (AlarmLambda kind 2): the first time it shows,
 * the ringing activity starts the task with the global settings; then the task's slider, target
 * and matches show. [onBack] leaves it; [onDone] runs when the last match is made.
 */
object EmergencyTaskLauncher {
    @JvmStatic
    fun launch(alarmId: Long, onBack: Function0<Any?>, onDone: Function0<Any?>, composer: Composer, changed: Int) {
        val activity = composer.context as AlarmActivity
        val model = activity.emergencyTask
        if (model == null) {
            activity.startEmergencyTask(alarmId, onBack, onDone)
        } else {
            EmergencyTaskScreen.show(model, activity.emergencyRequiredMatches, { onBack.invoke() }, composer)
        }
    }
}
