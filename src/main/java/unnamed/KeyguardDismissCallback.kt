package unnamed

import android.app.KeyguardManager
import com.zentaza.qralarm.alarm.activity.AlarmActivity
import kotlin.jvm.internal.Ref

/**
 * On a secure, locked device the code's link opens once the user has unlocked it
 * (AlarmActivityCallback); when the keyguard stays, the alarm is still dismissed, without the link.
 */
class KeyguardDismissCallback(
    private val activity: AlarmActivity,
    private val alarmId: Long,
    private val url: Ref.ObjectRef<Any?>,
    private val data: AlarmData
) : KeyguardManager.KeyguardDismissCallback() {
    override fun onDismissSucceeded() {
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), null, null,
            OpenUriAfterAlarmCoroutine(activity, alarmId, url, null, 1.toByte()), 3)
    }

    override fun onDismissCancelled() {
        dismissWithoutLink()
    }

    override fun onDismissError() {
        dismissWithoutLink()
    }

    private fun dismissWithoutLink() {
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), null, null,
            ShowAlarmCoroutine(activity, alarmId, data, null), 3)
    }
}
