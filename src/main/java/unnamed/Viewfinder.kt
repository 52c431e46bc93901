package unnamed

import android.graphics.Color
import android.graphics.PointF
import android.view.MotionEvent
import android.view.ViewGroup
import com.zentaza.qralarm.R

/** What a camera preview shows: the preview's surface request (null until the camera starts) and its height in pixels. */
class ViewfinderState(@JvmField val surfaceRequest: SurfaceRequest?, @JvmField val height: Int)

/**
 * The scan screens' camera preview (a composable drawn in a Box, hence [BoxScope]): the preview
 * area of the state's height, filling the width; a tap calls onTap with the tapped point as
 * fractions of the preview's size (tap-to-focus). Its restart lambda is ComposeLambda's viewfinder
 * kind.
 */
object ComposeRenderer {
    private const val KEY = 1706541830
    private const val PREVIEW_KEY = 1706541831

    @JvmStatic
    fun render(scope: BoxScope?, state: ViewfinderState, onTap: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        val ui = composer.startRestartGroup(KEY)
        val preview = ViewNodes.startLeaf(ui, PREVIEW_KEY, ViewNodes.SPACER)
        preview.setBackgroundColor(Color.BLACK)
        val request = state.surfaceRequest
        preview.contentDescription = ui.context.getString(R.string.scan_preview) +
            if (request != null) " ${request.width}x${request.height}" else ""
        val params = preview.layoutParams
        if (params != null && params.height != state.height) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = state.height
            preview.layoutParams = params
        }
        preview.setOnTouchListener { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP && v.width > 0 && v.height > 0) {
                onTap.invoke(PointF(event.x / v.width, event.y / v.height))
                v.performClick()
            }
            true
        }
        ViewNodes.endLeaf(ui)
        ui.endRestartGroup()?.updateScope(ComposeLambda(scope, state, onTap, changed, defaults, 1.toByte()))
    }
}
