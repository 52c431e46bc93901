// Stand-in for Compose animation's tween() (AnimationSpecKt) under the name the code uses: the spec as plain values.
package unnamed

/** tween(durationMillis, delayMillis, easing). */
data class TweenSpec(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int, @JvmField val easing: Any?)

object SpecFactory {
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Any?): TweenSpec = TweenSpec(durationMillis, delayMillis, easing)
}
