package unnamed

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewModelScope
import com.zentaza.qralarm.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * What the alarm's scan screen keeps while it is shown: its [AlarmScanViewModel] (made by the app's
 * ViewModelFactory through its assisted factory), the camera bound to the screen's own lifecycle, and
 * the view model's state mirrored into a composition state. [start] runs CoroutineBody kind 2, which
 * binds the camera: an analysis use case whose analyzer decodes QR codes (AnalyzerWrapper over
 * AppServiceHub kind 23's three-reads rule, handing codes to the view model), the preview, the
 * centre focus, and on a bind failure the view model's bind-error event. A code the view model passes
 * on (the alarm's own code) calls [onCode]; another code shows the wrong-code message.
 */
class AlarmScanScreenController(
    @JvmField val activity: Activity,
    @JvmField val alarmId: Long,
    private val onCode: Function1<Any?, Any?>?
) : LifecycleOwner {
    private val registry = LifecycleRegistry.createUnsafe(this)
    override val lifecycle: Lifecycle get() = registry

    @JvmField
    val model: AlarmScanViewModel

    /** The view model's state, read by the screen while it composes. */
    @JvmField
    val state: MutableState

    private val scope = MainScope()
    private var cameraJob: Job? = null
    private var closed = false
    private var layout: PreviewLayout? = null
    /** The permission dialog shows once per screen; back from the settings with the permission, the camera starts. */
    private var permissionAsked = false

    /** The camera permission, checked again before each check event. */
    private val cameraPermission = RuntimePermissionState(activity, Manifest.permission.CAMERA)

    /**
     * The camera-permission events (MultiCaseLambda case 3): a check tells the view model whether the
     * permission is granted (not granted shows the denied dialog); the dialog's button closes it and
     * opens the app's details settings; dismissing it closes it.
     */
    private val permissionEvents by lazy {
        MultiCaseLambda(
            model,
            PermissionActions(activity, cameraPermission, null, MutableState(NoOpAction(3.toByte())), MutableState(NoOpAction(3.toByte()))),
            Runnable { model.dispatch(CameraPermissionDeniedDialogState(false)) },
            3.toByte()
        )
    }

    /**
     * The camera's start result (MultiCaseLambda case 11): ready (the preview asked for its surface)
     * clears the permission dialog; failed (the bind error) shows the failed_to_initialize_camera toast
     * and lets the next resume try again.
     */
    private val cameraStart by lazy {
        MultiCaseLambda(
            activity,
            Runnable { cameraJob?.cancel(); cameraJob = null },
            Runnable { model.dispatch(CameraPermissionDeniedDialogState(false)) },
            11.toByte()
        )
    }

    init {
        val retained = ViewModelFactory(activity.application, 0.toByte()).create(WrapperFactory::class.java, CreationExtras()) as WrapperFactory
        val extras = CreationExtras()
        extras.map[ViewModelKeys.CREATION_CALLBACK_KEY] = { factory: Any? ->
            (factory as AlarmScanViewModelFactory).create(alarmId, System.currentTimeMillis(), false)
        }
        model = ViewModelFactory((retained.component as AlarmFactory).viewModelComponentBuilder(), 1.toByte())
            .create(AlarmScanViewModel::class.java, extras) as AlarmScanViewModel
        state = MutableState(model.stateFlow.value)
        registry.currentState = Lifecycle.State.CREATED
        scope.launch {
            var ready = false
            model.stateFlow.collect {
                state.value = it
                // The preview asked for its surface: the camera is bound and running.
                if (!ready && it.surfaceRequest != null) {
                    ready = true
                    cameraStart.invoke(CameraReady.INSTANCE)
                }
            }
        }
        scope.launch {
            model.eventFlow.collect { effect ->
                when (effect) {
                    is ScanCallback -> {
                        val code = effect.code
                        if (code != null) {
                            close()
                            onCode?.invoke(code.takeIf { model.alarm.isOpenCodeLinkEnabled })
                        } else {
                            model.stateFlow.update { it.copy(wrongCode = true) }
                        }
                    }
                    AlarmScanBindError -> cameraStart.invoke(CameraFailed.INSTANCE)
                }
            }
        }
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                if (a === activity) {
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                    close()
                }
            }

            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {
                val size = layout
                if (a === activity && size != null && cameraJob == null && hasCameraPermission()) start(size)
            }
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        })
    }

    /** Whether the app may use the camera. */
    fun hasCameraPermission(): Boolean =
        activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * Starts the camera once, for a preview of [layout]'s size; without the camera permission the
     * permission-denied dialog shows instead.
     */
    fun start(layout: PreviewLayout) {
        if (closed || cameraJob != null) return
        this.layout = layout
        if (!hasCameraPermission()) {
            if (!permissionAsked) {
                permissionAsked = true
                cameraPermission.refresh()
                permissionEvents.invoke(PermissionCheck.INSTANCE)
            }
            return
        }
        registry.currentState = Lifecycle.State.RESUMED
        // CoroutineBody kind 2 binds the camera to this screen and keeps it until the job is cancelled.
        cameraJob = CoroutineLauncher.launch(scope, null, null, CoroutineBody(model, AlarmScanRequestImpl(activity, this, layout), null, 2.toByte()), 3)
    }

    /** Tap-to-focus: focuses the camera at the tapped point of the preview ([width] x [height]). */
    fun focusAt(x: Float, y: Float, width: Int, height: Int) {
        val session = model.session ?: return
        if (width <= 0 || height <= 0) return
        val target = PointTarget()
        target.x = x / width
        target.y = y / height
        val builder = TapAction(target, 1)
        builder.setAutoCancelDuration(2L, TimeUnit.SECONDS)
        session.navigator.tap(TapAction(builder))
    }

    /** The permission dialog's button: the app's details in the system settings. */
    fun openAppSettings() {
        permissionEvents.invoke(OpenSettingsEvent.INSTANCE)
    }

    /** Stops the camera and the view model (the screen is left or the alarm dismissed). */
    fun close() {
        if (closed) return
        closed = true
        cameraJob?.cancel()
        if (registry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            registry.currentState = Lifecycle.State.DESTROYED
        }
        scope.cancel()
        model.viewModelScope.cancel()
    }
}
