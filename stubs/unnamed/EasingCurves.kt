// Stand-in for Compose animation's easing curves (FastOutSlowInEasing) under the name the code uses.
package unnamed

import android.view.animation.PathInterpolator

object EasingCurves {
    /** FastOutSlowInEasing: cubic Bezier (0.4, 0, 0.2, 1). */
    @JvmField
    val DEFAULT = PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f)
}
