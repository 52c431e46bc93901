// Stand-in for Compose animation's Animatable<Float> under the name the code uses: a plain value that snaps and animates to its target (specs kept, not played).
package unnamed

import kotlin.coroutines.Continuation

class AnimatableValue(initial: Float) {
    /** The current value. */
    @JvmField
    var value: Float = initial

    /** The target of the last animateTo. */
    @JvmField
    var targetValue: Float = initial

    /** snapTo(target) in its compiled form: sets the value at once. */
    fun snapTo(continuation: Continuation<Any?>, target: Float): Any? {
        value = target
        targetValue = target
        return kotlin.Unit
    }

    /** animateTo(target): ends at the target (the spec is not played). */
    suspend fun animateTo(target: Float) {
        targetValue = target
        value = target
    }

    companion object {
        /** animateTo$default(animatable, target, spec, initialVelocity, block, continuation, mask): ends at the target. */
        @JvmStatic
        fun animateToDefault(animatable: AnimatableValue, target: Float, spec: TweenSpec?, initialVelocity: Any?, block: Any?,
                             continuation: Continuation<Any?>, mask: Int): Any? {
            animatable.targetValue = target
            animatable.value = target
            return kotlin.Unit
        }
    }
}
