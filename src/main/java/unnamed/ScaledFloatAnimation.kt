/*
 * Evaluates a float animation for a target and fraction, and picks a strategy for animating an
 * offset at a given velocity. evaluate calls computeFactor, which calls animateValue, where
 * AnimateStep runs inside the fixed AnimationDefaults context. The pair it returns holds a
 * remaining amount and a value source. Equality and hashCode use dispatcher, range and source, and
 * leave out context.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.withContext

class ScaledFloatAnimation(
    val source: AnimatedSource,
    val range: FloatRange,
    val dispatcher: ComputeDispatcher
) : ValueEvaluator {

    val context: AnimationContext = AnimationDefaults.DEFAULT

    override suspend fun evaluate(target: AnimationTarget, fraction: Float): Float {
        return computeFactor(target, fraction) {}
    }

    suspend fun animateValue(target: AnimationTarget, fraction: Float, onUpdate: (Float) -> Unit): AnimatedPair {
        val result = withContext(context) {
            AnimateStep(this@ScaledFloatAnimation, fraction, onUpdate, target).invoke(this)
        }
        // The extra 0 update happens only after the step returns normally.
        onUpdate(0f)
        return result
    }

    suspend fun computeFactor(target: AnimationTarget, fraction: Float, onUpdate: (Float) -> Unit): Float {
        val pair = animateValue(target, fraction, onUpdate)
        val remaining = pair.first
        val result = pair.second

        // A remaining amount of exactly 0 returns 0 without reading the value source.
        return if (remaining != 0f) {
            (result.value() as Number).toFloat()
        } else 0f
    }

    suspend fun animateRange(
        target: AnimationTarget,
        offset: Float,
        velocity: Float,
        strategy: FactorFunction
    ): ValueSource {
        if (abs(offset) == 0f || abs(velocity) == 0f) {
            return fallback(offset, velocity)
        }
        val helper: Function1<Any?, Any?>
        val computed = range.projectedValue(0f, velocity)
        // For example, a projection of 5 with an offset of 3 picks SingleStep, while an offset of
        // 8 picks CompatImpl.
        helper = if (abs(computed) >= abs(offset)) {
            SingleStep(range, 2)
        } else {
            CompatImpl(dispatcher, 12)
        }
        return helper.run(target, offset, velocity, strategy).second
    }

    override fun equals(other: Any?): Boolean {
        return other is ScaledFloatAnimation &&
                other.dispatcher == dispatcher &&
                other.range == range &&
                other.source == source
    }

    override fun hashCode(): Int {
        var result = dispatcher.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }
}
