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
    val scanner: AlarmRepository,
    val alarmSource: AlarmSource
) : BaseViewModel() {
    companion object {
        @JvmStatic
        fun configureCamera(session: ScanSession, layout: MeasuredLayout) {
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
    val events = Channel<ScanCallback>()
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
        val id = alarm.id
        val kind = if (beforeAlarm) ScanKind.CodeScannedBeforeAlarmFired else ScanKind.CodeScanned
        alarmSource.record(id, kind)
        // The code is passed on only for the primary alarm, otherwise null; on this unbuffered
        // channel send suspends until a collector takes it.
        events.send(ScanCallback(value.takeIf { alarm.primary }))
    }

    fun handleEvent(event: ScanEvent) {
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
