/*
 * On its first run it sends MuteAlarmEvent on owner.events, then writes 1f into owner.mutableState
 * through FadeState.copyWith and lowers that value by 0.1f after each one-second delay until it
 * reaches 0f, finishing with one more one-second delay. resumeLabel selects the resume point: 1
 * after the send, 2 after a delay inside the loop, and 3 after the final delay. While suspended at
 * label 2, step, loopIndex, stepCount and source carry the loop position and the view model across
 * the suspension. invoke always starts a fresh instance built by create.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Coroutine that steps a value down from 1f with one-second delays
class PollingCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /** 循环总步数 */
    var stepCount: Byte = 0

    /** 当前循环索引 */
    var loopIndex: Int = 0

    /** 当前步骤 */
    var step: Int = 0

    /** 挂起期间保存的引用 */
    var source: EmergencyTaskViewModel? = null

    /** 协程挂起状态 */
    var resumeLabel: Byte = 0

    val owner: EmergencyTaskViewModel

    constructor(owner: EmergencyTaskViewModel, completion: CoroutineContinuation?) : super(2, completion) {
        this.owner = owner
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as TaskScope?
        return (create(o1 as CoroutineContinuation?, scope) as PollingCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineContinuation?, o: Any?): CoroutineContinuation {
        return PollingCoroutine(owner, completion)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val startLabel = resumeLabel.toInt()
        var controller = owner
        val suspended = COROUTINE_SUSPENDED
        // Assigned before every use, including on the label 2 path, where the loop sets it before
        // the final delay reads it.
        lateinit var unit: TimeUnitKind
        var current: Int
        var index = 0
        var limit: Byte = 0
        val looping: Boolean
        // source is non-null here because it is set before every delay that resumes at label 2.
        if (startLabel == 2) {
            // 从 delay 恢复
            current = step
            index = loopIndex
            limit = stepCount
            controller = source!!
            ResultChecks.throwOnFailure(o)
            looping = true
        } else {
            if (startLabel == 0) {
                ResultChecks.throwOnFailure(o)

                // 第一次：发送开始事件
                val events = controller.events
                resumeLabel = 1
                if (events.send(this, MuteAlarmEvent) === suspended) {
                    return suspended
                }
            } else if (startLabel == 1) {
                ResultChecks.throwOnFailure(o)
            } else if (startLabel == 3) {
                // Label 3 is the resume after the final delay, so the coroutine just ends.
                ResultChecks.throwOnFailure(o)
                return Unit
            } else {
                ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            // 更新状态：进度 = 1f
            val state = controller.mutableState
            var value: Any?
            do {
                // The compare-and-set retries until no other writer changed the state in between;
                // every other FadeState field is copied from the value that was read.
                value = state.getValue()
            } while (!state.compareAndSet(value, FadeState.copyWith(value as FadeState, null, 1.0f, 3)))

            current = 0
            val count = 10
            unit = TimeUnitKind.SECONDS
            if (current >= count) {
                looping = false
            } else {
                // delay 1秒
                val pause = DurationMath.toDuration(1, unit)
                source = controller
                stepCount = count.toByte()
                loopIndex = current
                step = current
                resumeLabel = 2
                if (DurationDelay.delay(pause, this) === suspended) {
                    return suspended
                }
                limit = count.toByte()
                index = current
                looping = true
            }
        }

        // ==================== 循环 10 次 ====================
        if (looping) {
            while (true) {
                // 更新进度（0.9f → 0f）
                val state = controller.mutableState
                var value: Any?
                do {
                    // The write depends on current, not index; with current 0 it is 0.9f and with
                    // current 9 it is 0f.
                    value = state.getValue()
                } while (!state.compareAndSet(value, FadeState.copyWith(value as FadeState, null, (9 - current) * 0.1f, 3)))

                // Trace: resuming with index 0 writes 0.9f and moves current to 1; at index 9 it
                // writes 0f, current becomes 10, reaches limit 10 and leaves the loop without
                // another in-loop delay.
                current = index + 1
                unit = TimeUnitKind.SECONDS
                if (current >= limit) {
                    break
                }

                // delay 1秒
                val pause = DurationMath.toDuration(1, unit)
                source = controller
                stepCount = limit
                loopIndex = current
                step = current
                resumeLabel = 2
                if (DurationDelay.delay(pause, this) === suspended) {
                    return suspended
                }
                index = current
            }
        }

        // 最后再等待 1 秒
        val pause = DurationMath.toDuration(1, unit)
        // source is cleared before the last delay, so the view model is not kept in a field while
        // suspended at label 3.
        source = null
        resumeLabel = 3
        if (DurationDelay.delay(pause, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
