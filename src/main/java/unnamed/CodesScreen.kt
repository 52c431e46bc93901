/*
 * Runs the saved codes screen. CodesScreenController owns a lifecycle, a main scope and the
 * scanner's camera job; it mirrors the codes list, the codes UI state and the camera preview state
 * into MutableStates, and reacts to the scanner's events. CodesScreen.show reads those three
 * states on each pass and rebuilds its views under fixed keys, wiring clicks back to the
 * controller or to the codes view model's onAction. Opening the scanner checks the camera
 * permission, flags scanning and starts a camera job with the controller as lifecycle owner; a
 * scanned code or a bind error stops it again. close() ends everything, both view models' scopes
 * included.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.PointF
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewModelScope
import com.zentaza.qralarm.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * What the saved codes screen keeps while it is shown: the codes' view model ([codes]), the
 * scanner's ([scanner]) with its camera (CoroutineBody kind 1, bound to this controller's own
 * lifecycle while the scanner is open), and their states mirrored into composition states.
 */
class CodesScreenController(
    @JvmField val activity: Activity,
    @JvmField val codes: ItemViewModel,
    @JvmField val scanner: CameraViewModel
) : LifecycleOwner {
    /**
     * createUnsafe gives a registry without main-thread checks; its state is moved by hand between
     * CREATED, RESUMED and DESTROYED, and the camera request names this controller as its
     * lifecycle owner.
     */
    private val registry = LifecycleRegistry.createUnsafe(this)
    override val lifecycle: Lifecycle get() = registry

    /**
     * MainScope runs each collector below on the main thread, where the Toasts and state writes
     * happen; close() cancels it.
     */
    private val scope = MainScope()
    /**
     * Non-null while a camera run is live; startCamera checks it so that at most one run exists.
     */
    private var cameraJob: Job? = null

    /**
     * Seeded with the flows' current values, so the first pass of show has data before any
     * collector has run.
     */
    @JvmField val list = MutableState(codes.codes.value)
    @JvmField val state = MutableState(codes.uiState.value)
    @JvmField val camera = MutableState(scanner.e.value)

    init {
        // The lifecycle starts at CREATED; only startCamera raises it to RESUMED, and stopCamera
        // lowers it back.
        registry.currentState = Lifecycle.State.CREATED
        scope.launch { codes.codes.collect { list.value = it } }
        scope.launch { codes.uiState.collect { state.value = it } }
        scope.launch { scanner.e.collect { camera.value = it } }
        scope.launch {
            scanner.eventFlow.collect { event ->
                when (event) {
                    is CodeRegistered -> {
                        // The camera stops before the state changes, so a run ends with its first
                        // code. The state keeps that code as scanned and leaves scanning mode, and
                        // the toast text differs for a newly saved code and an already known one.
                        stopCamera()
                        codes.uiState.value = (codes.uiState.value as ItemUiState).copy(scanned = event.code, isScanning = false)
                        Toast.makeText(activity, activity.getString(if (event.isNew) R.string.codes_saved else R.string.codes_known,
                            event.code.value), Toast.LENGTH_SHORT).show()
                    }
                    CameraBindError -> {
                        stopCamera()
                        // A bind failure closes the scanner through the view model, as a tap on
                        // cancel would.
                        codes.onAction(CodeScanClicked(false))
                        Toast.makeText(activity, R.string.failed_to_initialize_camera, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /** Opens the scanner and starts its camera: without the camera permission it says so instead. */
    fun openScanner() {
        // With the permission missing nothing changes: the scanning flag stays off and no camera
        // job starts.
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, R.string.scan_camera_permission_denied_title, Toast.LENGTH_LONG).show()
            return
        }
        codes.onAction(CodeScanClicked(true))
        val metrics = activity.resources.displayMetrics
        // The preview is the display's full width by PREVIEW_HEIGHT_DP in pixels. For example, at
        // density 2.75, 320 dp gives Math.round(880.0) = 880 px, the same height show uses for the
        // viewfinder.
        startCamera(PreviewLayout(metrics.widthPixels, Math.round(CodesScreen.PREVIEW_HEIGHT_DP * metrics.density)))
    }

    /** Starts the scanner's camera once, for a preview of [layout]'s size (CoroutineBody kind 1). */
    private fun startCamera(layout: PreviewLayout) {
        // A second open while a run is live does nothing, so repeated taps cannot start two
        // cameras.
        if (cameraJob != null) return
        registry.currentState = Lifecycle.State.RESUMED
        // The job runs in the controller's scope, so close() cancels it even if stopCamera was
        // never reached.
        cameraJob = CoroutineLauncher.launch(scope, null, null,
            CoroutineBody(scanner, CameraRequestImpl(activity, this, layout), null, 1.toByte()), 3)
    }

    /** Closes the scanner. */
    fun closeScanner() {
        stopCamera()
        codes.onAction(CodeScanClicked(false))
    }

    private fun stopCamera() {
        // Called from several paths and harmless to repeat: a null job is skipped, and the
        // lifecycle only drops when it is at least STARTED.
        cameraJob?.cancel()
        cameraJob = null
        if (registry.currentState.isAtLeast(Lifecycle.State.STARTED)) registry.currentState = Lifecycle.State.CREATED
    }

    /** Tap-to-focus at a point of the preview, given as fractions of its size. */
    fun focusAt(point: PointF) {
        // Without a bound camera the tap is ignored.
        val session = scanner.camera ?: return
        // The fractions go into the target unchanged, and the tap action is set to cancel itself
        // after two seconds.
        val target = PointTarget()
        target.x = point.x
        target.y = point.y
        val builder = TapAction(target, 1)
        builder.setAutoCancelDuration(2L, java.util.concurrent.TimeUnit.SECONDS)
        session.navigator.tap(TapAction(builder))
    }

    /** The screen is gone. */
    fun close() {
        stopCamera()
        // DESTROYED comes after the camera stops; then the collectors and both view models' scopes
        // are cancelled, so nothing launched in them runs afterwards.
        registry.currentState = Lifecycle.State.DESTROYED
        scope.cancel()
        codes.viewModelScope.cancel()
        scanner.viewModelScope.cancel()
    }
}

/**
 * The saved codes screen (the history routes' screen): its title; the scanner (camera preview and hint) while it is open, else
 * the button that opens it and the last code scanned; each registered code with its name (or its
 * text) and its rename and delete buttons; the rename dialog and the delete question, inline; back.
 */
object CodesScreen {
    /**
     * Each leaf that show opens takes its own key from these.
     */
    private const val SCREEN_KEY = 1706541840
    private const val TITLE_KEY = 1706541841
    private const val SCAN_KEY = 1706541842
    private const val HINT_KEY = 1706541843
    private const val LIST_KEY = 1706541844
    private const val DIALOG_KEY = 1706541845
    private const val BACK_KEY = 1706541846
    /**
     * Shared with openScanner, so the height requested for the camera and the height of the drawn
     * viewfinder match.
     */
    const val PREVIEW_HEIGHT_DP = 320
    private val BUTTON = NodeFactory { Button(it) }

    @JvmStatic
    fun show(controller: CodesScreenController, onBack: Provider, composer: Composer) {
        val context = composer.context
        // Each cast assumes the type that the controller's states hold.
        val codes = controller.list.getValue() as List<*>
        val state = controller.state.getValue() as ItemUiState
        val camera = controller.camera.getValue() as CameraPreviewState
        val model = controller.codes

        // This column is closed by the last endLeaf, after the back button, so every leaf in
        // between is nested in it.
        val column = ViewNodes.startLeaf(composer, SCREEN_KEY, ViewNodes.COLUMN) as LinearLayout
        val title = ViewNodes.startLeaf(composer, TITLE_KEY, ViewNodes.TEXT) as TextView
        title.setText(R.string.codes_title)
        ViewNodes.endLeaf(composer)

        // The viewfinder and hint appear only while scanning; taps on the preview reach focusAt as
        // fractional points.
        if (state.isScanning) {
            val height = Math.round(PREVIEW_HEIGHT_DP * context.resources.displayMetrics.density)
            ComposeRenderer.render(BoxScope.INSTANCE, ViewfinderState(camera.a, height),
                { point: Any? -> controller.focusAt(point as PointF) }, composer, 0, 0)
            val hint = ViewNodes.startLeaf(composer, HINT_KEY, ViewNodes.TEXT) as TextView
            hint.setText(R.string.codes_scan_hint)
            ViewNodes.endLeaf(composer)
        }
        val scan = ViewNodes.startLeaf(composer, SCAN_KEY, BUTTON) as Button
        scan.setText(if (state.isScanning) R.string.codes_cancel else R.string.codes_scan_new)
        // The listener tests the state captured in this pass, so the same button cancels or opens
        // according to what was drawn.
        scan.setOnClickListener { if (state.isScanning) controller.closeScanner() else controller.openScanner() }
        ViewNodes.endLeaf(composer)

        val rows = ViewNodes.startLeaf(composer, LIST_KEY, ViewNodes.COLUMN) as LinearLayout
        // Rows are rebuilt on each pass, so no row from an earlier pass stays; an empty list shows
        // only the empty text.
        rows.removeAllViews()
        if (codes.isEmpty()) rows.addView(text(context, context.getString(R.string.codes_empty)))
        for (item in codes) {
            val code = item as Code
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            // A named code shows as name (value), for example Kitchen (ABC123); an unnamed code
            // shows just its value.
            row.addView(text(context, if (code.name != null) "${code.name} (${code.value})" else code.value))
            row.addView(button(context, R.string.codes_rename) { model.onAction(CodeRenameClicked(code)) })
            row.addView(button(context, R.string.codes_delete) { model.onAction(CodeDeleteClicked(code)) })
            rows.addView(row)
        }
        ViewNodes.endLeaf(composer)

        // The rename dialog or the delete question, shown inline.
        val dialog = ViewNodes.startLeaf(composer, DIALOG_KEY, ViewNodes.COLUMN) as LinearLayout
        // Cleared on each pass, so at most one dialog's views are present.
        dialog.removeAllViews()
        val selected = state.selected
        val deleting = state.deleting
        // Renaming takes precedence over deleting when both are set, and it also needs a selected
        // code.
        if (state.isRenaming && selected != null) {
            val name = EditText(context)
            name.setHint(R.string.codes_name)
            name.contentDescription = context.getString(R.string.codes_name)
            name.setText(selected.name ?: "")
            dialog.addView(name)
            // The save click reads the field's text when it fires, so the typed name is what gets
            // sent.
            dialog.addView(button(context, R.string.codes_save) { model.onAction(RenameAction(name.text.toString())) })
            dialog.addView(button(context, R.string.codes_cancel) { model.onAction(CodeDialogDismissed) })
        } else if (deleting != null) {
            dialog.addView(text(context, context.getString(R.string.codes_delete_question)))
            dialog.addView(text(context, deleting.name ?: deleting.value))
            val confirm = button(context, R.string.codes_delete_confirm) { model.onAction(RemoveAction(deleting)) }
            // Only the confirm button gets this fixed content description.
            confirm.contentDescription = "confirm"
            dialog.addView(confirm)
            dialog.addView(button(context, R.string.codes_cancel) { model.onAction(CodeDialogDismissed) })
        }
        // With neither dialog shown the column has no children and is hidden.
        dialog.visibility = if (dialog.childCount > 0) View.VISIBLE else View.GONE
        ViewNodes.endLeaf(composer)
        val back = ViewNodes.startLeaf(composer, BACK_KEY, BUTTON) as Button
        back.setText(R.string.back)
        back.setOnClickListener {
            // Back first closes the scanner, stopping any camera run, and then calls onBack.
            controller.closeScanner()
            onBack.get()
        }
        ViewNodes.endLeaf(composer)
        // Closes the screen column opened first.
        ViewNodes.endLeaf(composer)
    }

    /**
     * Plain helper views for rows and dialogs; they are not keyed leaves and are created again on
     * every pass.
     */
    private fun text(context: android.content.Context, value: String): TextView {
        val view = TextView(context)
        view.text = value
        return view
    }

    private fun button(context: android.content.Context, text: Int, onClick: () -> kotlin.Unit): Button {
        val view = Button(context)
        view.setText(text)
        view.setOnClickListener { onClick() }
        return view
    }
}
