/*
 * Waits for the activity to stop the alarm with alarmId, then finishes the activity and tries to
 * view the URI held in action. The started flag separates the first run, which calls stopAlarm,
 * from the resume that follows when stopAlarm suspends. Both paths then fall through to the same
 * finish-and-open steps, so those steps run once for each run of the block. mode is only carried
 * into the copies that create makes.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.zentaza.qralarm.alarm.activity.AlarmActivity
import com.zentaza.qralarm.app.activity.MainActivity
import java.util.Objects
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * Stops the alarm, finishes the activity and then opens a URI; if that fails, it may open the main screen.
 */
class OpenUriAfterAlarmCoroutine(
    val activity: AlarmActivity,
    val alarmId: Long,
    val action: Ref.ObjectRef<Any?>,
    continuation: CoroutineContinuation?,
    val mode: Byte,
) : SuspendLambdaFrame(2, continuation), Function2<Any?, Any?, Any?> {

    var started = false

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return OpenUriAfterAlarmCoroutine(activity, alarmId, action, continuation, mode)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val taskScope = scope as TaskScope
        return (create(continuation as CoroutineContinuation, taskScope) as OpenUriAfterAlarmCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.check(result)
        } else {
            ResultUtils.check(result)
            // Set before stopAlarm so that a resume goes straight to finishing and does not stop
            // the alarm again.
            this.started = true
            if (activity.stopAlarm(alarmId, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        activity.finish()

        try {
            // action is read at this point and not when the block was built, so later writes to
            // the shared ref are seen.
            val parsedUri = Uri.parse(action.element as String?)
            activity.startActivity(
                Intent("android.intent.action.VIEW", Objects.requireNonNull(parsedUri))
            )
        } catch (exc: Exception) {
            if (activity.returnToMainActivity) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
        }

        return Unit
    }
}
