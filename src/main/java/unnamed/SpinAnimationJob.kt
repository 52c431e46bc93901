/*
 * Animates through SpinCollector, starting from fallback(0f, target), when the target's magnitude
 * is above 1. In that case it returns the holder's final value. Any other target is returned as it
 * is.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

class SpinAnimationJob(val target: Float, val spec: AnimationSpec, val tweenArgs: AnimationTarget) {

    suspend operator fun invoke(scope: CoroutineScope): Float {
        // For example, 1.5 animates, while 1 or -0.5 returns at once.
        if (abs(target) > 1f) {
            val vars = FloatHolder()
            vars.apply { value = target }
            val valueHolder = FloatHolder()
            val lastValue = fallback(0f, target)
            try {
                val collector = SpinCollector(valueHolder, tweenArgs, vars, spec)

                withTimeout(lastValue, spec.range, false, collector)
            } catch (e: CancellationException) {
                // On cancellation keep the value the state had reached
                vars.value = (lastValue.value() as Number).toFloat()
            }
            // vars starts at target, so target comes back unless the collector or the catch block
            // writes a new value.
            return vars.value
        }

        return target
    }
}
