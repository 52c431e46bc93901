package unnamed

import android.content.Intent
import com.zentaza.qralarm.alarm.activity.AlarmActivity
import com.zentaza.qralarm.app.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The scanned code dismisses the alarm without opening its link (AlarmActivityCallback): the
 * alarm stops for good, the ring screen finishes, and the main screen opens when the ring screen
 * was opened from it.
 */
class ShowAlarmCoroutine(
    @JvmField val activity: AlarmActivity,
    @JvmField val alarmId: Long,
    @JvmField val data: AlarmData,
    completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            suspendCoroutineUninterceptedOrReturn<Any?> { activity.stopAlarm(alarmId, it) }
            activity.finish()
            if (activity.returnToMainActivity) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
