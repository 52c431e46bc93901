package unnamed

import android.graphics.PointF
import androidx.lifecycle.viewModelScope
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AlarmScanViewModel(
    val startTime: Long,
    val beforeAlarm: Boolean,
    val scanner: RingingAlarmRepository,
    val alarmSource: ScanHistory
) : BaseViewModel() {
    companion object {
        @JvmStatic
        fun configureCamera(session: ScanSession, layout: PreviewLayout) {
            // The size is packed as width in the high and height in the low 32 bits.
            val size = layout.size
            val height = (size and 0xffffffffL).toInt().toFloat()
            val width = (size shr 32).toInt().toFloat()
            // Normalises the midpoint to view fractions, so any nonzero size gives (0.5, 0.5),
            // e.g. 1080x1920 too; a zero dimension gives NaN.
            val center = PointF(width / 2F / width, height / 2F / height)
            val x = center.x
            val y = center.y
            val target = PointTarget()
            target.x = x
            target.y = y
            val navigator = session.navigator
            val builder = TapAction(target, 1)
            // The tap cancels itself after two seconds.
            builder.setAutoCancelDuration(2L, TimeUnit.SECONDS)
            navigator.tap(TapAction(builder))
        }
    }

    lateinit var alarm: Alarm
    var session: ScanSession? = null
    var lastTimestamp = 0L
    var active = true
    val stateFlow = MutableStateFlow(AlarmScanState(null, false, null, false))
    val state = ScanStateHolder(stateFlow)
    val events = Channel<AlarmScanEffect>()
    val eventFlow = events.receiveAsFlow()
    val timeout: Short = 3000

    init {
        viewModelScope.launch {
            // Throws if no alarm is scheduled; until this assignment runs, reading alarm throws.
            alarm = checkNotNull(scanner.getScheduledAlarm())
        }
    }

    fun releaseCamera(binding: ImageAnalysisCase, analyzer: CameraProvider, executor: ExecutorService?) {
        // The navigator is switched off only while the state reports it active.
        if (state.flow.value.active) {
            val session = this.session
            if (session != null) {
                session.navigator.setActive(false)
            }
        }
        binding.unbind()
        analyzer.lifecycleCameras.unbindAll()
        // With the session cleared, later toggle events do nothing.
        this.session = null
        if (executor != null && !executor.isShutdown) executor.shutdownNow()
    }

    suspend fun scanCode(value: String) {
        val id = alarm.alarmId
        val kind = if (beforeAlarm) ScanKind.CodeScannedBeforeAlarmFired else ScanKind.CodeScanned
        alarmSource.record(id, kind)
        // The code is passed on only when it is the alarm's assigned code, otherwise null; on this unbuffered
        // channel send suspends until a collector takes it.
        events.send(ScanCallback(value.takeIf { it == alarm.assignedCode?.value }))
    }

    /**
     * The view state's event sink as MultiCaseLambda case 3 feeds it: whether the camera permission is
     * granted (not granted shows the denied dialog), the dialog's state, and the screen's own events.
     */
    fun dispatch(event: Any?) {
        when (event) {
            is PermissionGranted -> stateFlow.update { it.copy(permissionDialog = if (event.granted) null else CameraPermissionDeniedDialogState(true)) }
            is CameraPermissionDeniedDialogState -> stateFlow.update { it.copy(permissionDialog = event) }
            is AlarmScanEvent -> onEvent(event)
        }
    }

    fun onEvent(event: AlarmScanEvent) {
        when (event) {
            is CodeDetectedEvent -> {
                viewModelScope.launch {
                    scanCode(event.code)
                }
            }

            is ToggleActiveEvent -> {
                session?.let { session ->
                    stateFlow.update { current ->
                        val isActive = !current.active
                        session.navigator.setActive(isActive)
                        current.copy(active = isActive)
                    }
                }
            }
        }
    }
}

/**
 * The scan screen's state: the preview's surface request (set when the camera starts), whether the
 * torch is on, the camera-permission dialog (null: not shown) and whether the last code read was wrong.
 */
data class AlarmScanState(
    val surfaceRequest: SurfaceRequest?,
    val active: Boolean,
    val permissionDialog: CameraPermissionDeniedDialogState?,
    val wrongCode: Boolean
) {
    companion object {
        /** copy with Kotlin's default-mask convention, for Java callers (bit i set: keep field i+1 of [state]). */
        @JvmStatic
        fun a(state: AlarmScanState, surfaceRequest: SurfaceRequest?, active: Boolean, dialog: CameraPermissionDeniedDialogState?,
              wrongCode: Boolean, mask: Int): AlarmScanState = AlarmScanState(
            if (mask and 1 != 0) state.surfaceRequest else surfaceRequest,
            if (mask and 2 != 0) state.active else active,
            if (mask and 4 != 0) state.permissionDialog else dialog,
            if (mask and 8 != 0) state.wrongCode else wrongCode
        )
    }
}

/** Read access to the scan state's flow. */
class ScanStateHolder(@JvmField val flow: MutableStateFlow<AlarmScanState>)

/** What the scan view model tells its screen once. */
sealed interface AlarmScanEffect

/** A code was accepted (three reads in a row): [code] is the value when it is the alarm's code, null when it is another code. */
data class ScanCallback(val code: String?) : AlarmScanEffect

/** The camera could not be bound (the screen shows the failed_to_initialize_camera toast). */
object AlarmScanBindError : AlarmScanEffect {
    /** The object itself, as compiled code names it. */
    val INSTANCE: AlarmScanBindError get() = this
}

/** What the scan screen hands its view model (TaggedFunction kind 23 handles the back event itself). */
interface AlarmScanEvent

/** A code read by the analyzer (after the consecutive-read check). */
data class CodeDetectedEvent(val code: String) : AlarmScanEvent

/** The torch button. */
object ToggleActiveEvent : AlarmScanEvent

/** Back from the scan screen to the ring screen. */
object AlarmScanBackEvent : AlarmScanEvent

/** The scan screen's events that are kept in the alarm's scan history. */
enum class ScanKind { CodeScanned, CodeScannedBeforeAlarmFired }

/** The measured size of the camera preview, packed as width << 32 | height. */
class PreviewLayout(@JvmField val size: Long) {
    constructor(width: Int, height: Int) : this((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
}

/** The alarm a scan screen dismisses: the alarm with [alarmId], read through the alarm repository ([alarms], AppServiceHub kind 7). */
class RingingAlarmRepository(@JvmField val alarms: AppServiceHub, @JvmField val alarmId: Long) {
    suspend fun getScheduledAlarm(): Alarm? = alarms.loadAlarm(alarmId)
}

/** The scans made on an alarm's scan screen (what was read), written to the log. */
class ScanHistory {
    fun record(alarmId: Long, kind: ScanKind) {
        android.util.Log.i("AlarmScan", "alarm $alarmId: $kind")
    }
}

/**
 * The assisted factory of [AlarmScanViewModel] (ViewModelComponentImpl's slot 7; ViewModelFactory
 * hands it to the creation callback): the view model of alarm [alarmId]'s scan screen.
 */
class AlarmScanViewModelFactory(@JvmField val component: AlarmComponent) {
    fun create(alarmId: Long, startTime: Long, beforeAlarm: Boolean): AlarmScanViewModel =
        AlarmScanViewModel(startTime, beforeAlarm, RingingAlarmRepository(component.createDaoProvider(), alarmId), ScanHistory())
}
