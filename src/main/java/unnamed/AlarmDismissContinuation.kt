/*
 * Suspends until the alarm activity reports dismissal for the stored alarm time, then finishes
 * that activity and opens the main activity only when its return flag is set.
 */
package unnamed

import android.content.Intent
import com.zentaza.qralarm.alarm.activity.AlarmActivity
import com.zentaza.qralarm.app.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

class AlarmDismissContinuation(
    private val activity: AlarmActivity,
    private val alarmTime: Long,
    private val mode: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.awaitDismiss(alarmTime)
        activity.finish()
        if (activity.returnToMainActivity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }
}
