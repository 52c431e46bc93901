// Stand-in for material3's predictive-back easing (PredictiveBack's CubicBezierEasing(0.1, 0.1, 0, 1)) under the name the code uses.
package unnamed

import android.view.animation.PathInterpolator

object BackProgressEasing {
    private val curve = PathInterpolator(0.1f, 0.1f, 0.0f, 1.0f)

    /** The eased value of back progress [fraction] (0..1). */
    @JvmStatic
    fun transform(fraction: Float): Float = curve.getInterpolation(fraction)
}
