package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * The emergency task's global settings (EmergencySettingsRoute): slider range, required matches and
 * "disable repeating alarms", read from and written to the app's preferences through the settings
 * repository ([AppServiceHub] over the [PreferenceStore]); its preview runs the task without an alarm.
 */
class EmergencySettingsViewModel(
    private val store: PreferenceStore,
    private val context: Context,
    private val scope: CoroutineScope,
) {
    private val settings = AppServiceHub(store)

    /** The screen's state (an [AlarmSettings]); null values until the stored settings are read. */
    @JvmField
    val state = MutableState(AlarmSettings(null, null, rangeOptions(), null, EmergencySettingsValues.MATCH_OPTIONS))

    /** The preview task while it runs. */
    @JvmField
    val preview = MutableState(null)

    /** Reads the stored settings into [state]. */
    suspend fun load() {
        val values = EmergencySettingsValues.read(store)
        val rangeIndex = EmergencySettingsValues.RANGE_OPTIONS.indexOf(values.sliderRange)
        val matchIndex = EmergencySettingsValues.MATCH_OPTIONS.indexOf(values.requiredMatches)
        state.setValue(
            AlarmSettings(
                values.disableRepeatingAlarms, if (rangeIndex >= 0) rangeIndex else null, rangeOptions(),
                if (matchIndex >= 0) matchIndex else null, EmergencySettingsValues.MATCH_OPTIONS
            )
        )
    }

    /**
     * The screen's events: a chosen range or number of matches (by index), the switch, and the
     * preview button (its EventEmitter kind 6 reports ShareClicked).
     */
    fun onEvent(event: Any?) {
        when (event) {
            is SliderRangeSelected -> scope.launch {
                settings.updateAlarmSettings(EmergencySettingsValues.RANGE_OPTIONS[event.index])
                load()
            }
            is RequiredMatchesSelected -> scope.launch {
                settings.updateCodeId(EmergencySettingsValues.MATCH_OPTIONS[event.index])
                load()
            }
            is DisableRepeatingAlarmsChanged -> scope.launch {
                settings.setRepeatingDisabled(event.disabled)
                load()
            }
            is ShareClicked -> scope.launch { startPreview() }
        }
    }

    /** Runs the task with the stored settings, without an alarm (nothing is muted or dismissed). */
    suspend fun startPreview() {
        val values = EmergencySettingsValues.read(store)
        val task = EmergencyTaskRules.start(values.sliderRange, values.requiredMatches, Random.Default)
        previewMatches = values.requiredMatches
        preview.setValue(EmergencyTaskViewModel(task, scope, null) {})
    }

    var previewMatches = 0
        private set

    fun closePreview() {
        preview.setValue(null)
    }

    private fun rangeOptions(): List<TimeRange> = EmergencySettingsValues.RANGE_OPTIONS.map { TimeRange(it.first, it.last) }
}

/** Shows the settings screen ([AlarmSettingsLambda]) or, while it runs, the preview task. */
object EmergencySettingsScreen {
    @JvmStatic
    fun show(model: EmergencySettingsViewModel, composer: Composer) {
        val preview = model.preview.getValue() as EmergencyTaskViewModel?
        if (preview != null) {
            EmergencyTaskScreen.show(preview, model.previewMatches, { model.closePreview() }, composer)
            return
        }
        val onEvent = object : Function1<Any?, Any?> {
            override fun invoke(event: Any?): Any? {
                model.onEvent(event)
                return kotlin.Unit
            }
        }
        AlarmSettingsLambda(model.state.getValue() as AlarmSettings, onEvent, 0.toByte()).invoke(ContentPadding.ZERO, composer, 0)
    }
}
