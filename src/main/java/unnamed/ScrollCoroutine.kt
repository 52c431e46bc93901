/*
 * Suspending body that animates toward targetScrollPx. Variant 0 drives the ScrollEffect's scroll
 * animator, and any other variant drives its offset animator; both share the same choice of spec.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Animates one of the animators of [effect] to [targetScrollPx]; [variant] selects which one.
 */
class ScrollCoroutine(
    private val effect: ScrollEffect,
    private val targetScrollPx: Float,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                // If the animator is null, the coroutine returns without animating.
                val animator = effect.scrollAnimator ?: return
                // When useDefaultSpec is true, the shared default spec replaces the effect's own
                // animationSpec.
                val spec = if (effect.useDefaultSpec) AnimationDefaults.defaultSpec else effect.animationSpec
                animator.animateTo(targetScrollPx, spec)
            }

            else -> {
                val animator = effect.offsetAnimator ?: return
                val spec = if (effect.useDefaultSpec) AnimationDefaults.defaultSpec else effect.animationSpec
                animator.animateTo(targetScrollPx, spec)
            }
        }
    }
}
