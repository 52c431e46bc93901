package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import java.time.Duration
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * What the alarm editor (RingtonePickerViewModel) works with: its draft store, sound preview, the
 * battery-guide prompt, the save use case, and the actions, events and UI state of its screen.
 */

/** Any of the editor screen's actions; the screen sends the objects [RingtonePickerViewModel.onAction] tests for. */
typealias RingtonePickerAction = Any

/** kotlin's data-class copy (copy$default) of the Java [AlarmDraft]: each value not named is kept. */
fun AlarmDraft.copy(
    alarmHourOfDay: Int? = this.alarmHourOfDay,
    alarmMinute: Int? = this.alarmMinute,
    onlyOnceAlarmDateInMillis: Long = this.onlyOnceAlarmDateInMillis,
    isOnlyOnceAlarmDateSticky: Boolean = this.isOnlyOnceAlarmDateSticky,
    alarmRepeatingScheduleWrapper: RepeatingSchedule = this.alarmRepeatingScheduleWrapper,
    snoozeNumberToDurationPair: Pair<Int, Int> = this.snoozeNumberToDurationPair,
    ringtone: Ringtone = this.ringtone,
    currentCustomAlarmRingtoneUri: Uri? = this.currentCustomAlarmRingtoneUri,
    temporaryCustomAlarmRingtoneUri: Uri? = this.temporaryCustomAlarmRingtoneUri,
    alarmVolumePercentage: Int? = this.alarmVolumePercentage,
    areVibrationsEnabled: Boolean = this.areVibrationsEnabled,
    isCodeEnabled: Boolean = this.isCodeEnabled,
    currentlyAssignedCode: Code? = this.currentlyAssignedCode,
    temporaryAssignedCode: Code? = this.temporaryAssignedCode,
    isOpenCodeLinkEnabled: Boolean = this.isOpenCodeLinkEnabled,
    cancelLockDurationInMinutes: Int = this.cancelLockDurationInMinutes,
    isEmergencyTaskEnabled: Boolean = this.isEmergencyTaskEnabled,
    alarmLabel: String? = this.alarmLabel,
    gentleWakeupDurationInSeconds: Int = this.gentleWakeupDurationInSeconds,
    temporaryMuteDurationInSeconds: Int = this.temporaryMuteDurationInSeconds
): AlarmDraft = AlarmDraft(
    alarmHourOfDay, alarmMinute, onlyOnceAlarmDateInMillis, isOnlyOnceAlarmDateSticky,
    alarmRepeatingScheduleWrapper, snoozeNumberToDurationPair, ringtone, currentCustomAlarmRingtoneUri,
    temporaryCustomAlarmRingtoneUri, alarmVolumePercentage, areVibrationsEnabled, isCodeEnabled,
    currentlyAssignedCode, temporaryAssignedCode, isOpenCodeLinkEnabled, cancelLockDurationInMinutes,
    isEmergencyTaskEnabled, alarmLabel, gentleWakeupDurationInSeconds, temporaryMuteDurationInSeconds
)

/** kotlin's copy of the Java [Code]. */
fun Code.copy(id: Long = this.id, value: String = this.value, name: String? = this.name): Code = Code(id, value, name)

/** The draft's schedule as an alarm stores it. */
fun toRepeatDays(schedule: RepeatingSchedule): Repetition = RepeatingSchedule.scheduleOf(schedule)

/** How long from now until [triggerMillis], in whole days, hours and minutes (rounded up to the minute). */
fun timeUntil(triggerMillis: Long): TimeUntilAlarm {
    val minutes = Math.max(0L, Duration.ofMillis(triggerMillis - System.currentTimeMillis()).plusSeconds(59).toMinutes())
    return TimeUntilAlarm((minutes / (24 * 60)).toInt(), ((minutes / 60) % 24).toInt(), (minutes % 60).toInt())
}

/** Snooze lengths in minutes the snooze sheet offers. */
val defaultDurationOptions: List<Int> = listOf(1, 3, 5, 10, 15, 20, 30)

/** Numbers of snoozes the snooze sheet offers. */
val defaultRepeatOptions: List<Int> = listOf(0, 1, 2, 3, 5, 10)

data class TimeUntilAlarm(val days: Int, val hours: Int, val minutes: Int)

/** The label dialog: its text (prefilled from the code) and whether it shows. */
data class LabelDialogState(val text: String? = null, val visible: Boolean = false)

/** The day chooser: the selected days as bits (Monday = 1 ... Sunday = 64; 31 = weekdays) and whether it was edited. */
data class DaySelectionState(val days: Int, val edited: Boolean)

data class RingtonePickerState(
    val isLoading: Boolean,
    val isExistingAlarm: Boolean,
    val showUnsavedChangesDialog: Boolean,
    val timeUntilAlarm: TimeUntilAlarm,
    val showTimePicker: Boolean,
    val showDatePicker: Boolean,
    val durationOptions: List<Int>,
    val repeatOptions: List<Int>,
    val showSnoozePicker: Boolean,
    val availableSounds: List<Ringtone>,
    val showSoundPicker: Boolean,
    val showVolumeDialog: Boolean,
    val labelDialog: LabelDialogState,
    val showVibrationDialog: Boolean,
    val showDeleteDialog: Boolean,
    val daySelection: DaySelectionState,
    val showDaysDialog: Boolean,
    val isAdvancedExpanded: Boolean,
    val showPermissionDialog: Boolean,
    val showCancelLockDialog: Boolean = false
)

/** What the editor screen draws: the draft, the registered codes, the sound previewing, and the UI state. */
data class EditorScreenState(
    val alarm: AlarmDraft,
    val presets: List<Code>,
    val sound: Ringtone?,
    val state: RingtonePickerState
)

// ---- actions

object UnsavedChangesDismissed
object DiscardChangesConfirmed
object DaySelectionReset
data class DaysDialogVisibilityChanged(val visible: Boolean)
data class AdvancedSectionToggled(val expanded: Boolean)
data class NoteChanged(val text: String?)
data class DatePickerVisibilityChanged(val visible: Boolean)
data class DateSelected(val millis: Long)
object TimePickerClicked
/** The time picker's answer (a DialerPickerState, as TaggedFunction kind 3 reads it). */
data class PickedTime(@JvmField val hour: Int, @JvmField val minute: Int) : DialerPickerState()
typealias TimeSelected = PickedTime
object SnoozePickerClicked
data class SnoozeSelected(val snooze: Pair<Int, Int>)
object SoundPickerClicked
data class SoundSelected(val sound: Ringtone)
data class SoundPreviewClicked(val sound: Ringtone)
data class CustomSoundPicked(val uri: Uri)
data class VibrateToggled(val enabled: Boolean)
/** The gentle wake-up length chosen, in seconds (0 = off). */
data class RampUpToggled(val seconds: Int)
data class VolumeDialogVisibilityChanged(val visible: Boolean)
data class LabelDialogVisibilityChanged(val visible: Boolean)
data class LabelConfirmed(val name: String)
data class VibrationDialogVisibilityChanged(val visible: Boolean)
/** A registered code was assigned to the alarm (null: none). */
data class CodeSelected(val item: Code?)
data class VolumeSelected(val volume: Int?)
data class DeleteDialogVisibilityChanged(val visible: Boolean)
object DeleteConfirmed
data class PermissionDialogVisibilityChanged(val visible: Boolean)
object ScreenShown
object ScreenHidden
object PermissionRequested
data class PermissionResult(val granted: Boolean)
object SettingsOpened
object ChallengePreviewClicked
object NotificationSettingsClicked
object BatterySettingsClicked

// ---- events

sealed interface RingtonePickerEvent
object CloseEditor : RingtonePickerEvent
data class ShowSaveWarning(val isCopyFailure: Boolean) : RingtonePickerEvent

// ---- saving

sealed class SaveResult(@JvmField val id: Long)
class Saved(id: Long) : SaveResult(id)
/** Saved, but the custom sound could not be copied into the app's storage. */
class SavedWithWarning(id: Long) : SaveResult(id)

sealed interface ScheduleCheck
object ScheduleCheckPassed : ScheduleCheck
object ScheduleCheckFailed : ScheduleCheck

/** Whether the alarm's AlarmManager alarm is set now (after a save); [quiet] is kept for the caller's form. */
@Suppress("UNUSED_PARAMETER")
fun AlarmNotifier.check(alarmId: Long, quiet: Boolean): ScheduleCheck =
    if (isScheduled(alarmId)) ScheduleCheckPassed else ScheduleCheckFailed

/**
 * Saves an edited alarm through the alarm repository ([alarms], AppServiceHub kind 7); a newly
 * picked custom sound is copied into the app's storage ([files], AppServiceHub kind 5, by
 * UriToFileCopyTask) and the alarm keeps the picked uri. Deleting removes the row and its
 * AlarmManager alarm.
 */
class SaveAlarmUseCase(
    private val alarms: AppServiceHub,
    private val files: AppServiceHub,
    private val notifier: AlarmNotifier
) {
    suspend fun save(alarm: Alarm, customSoundUri: String?): SaveResult {
        val id = alarms.saveAlarm(alarm)
        if (customSoundUri == null) return Saved(id)
        return try {
            copySound(Host(files), customSoundUri, id)
            alarms.saveAlarm(alarms.loadAlarm(id)!!.copy(customRingtoneUriString = customSoundUri))
            Saved(id)
        } catch (e: Exception) {
            SavedWithWarning(id)
        }
    }

    suspend fun delete(alarmId: Long) {
        if (alarmId == 0L) return
        alarms.deleteAlarm(alarmId)
        notifier.cancelAlarm(alarmId)
    }
}

/** The battery-optimisation guide prompt (optimizationGuideState in the settings, [settings] AppServiceHub kind 2). */
class PromptPreferences(private val settings: AppServiceHub) {
    val storage: PromptPreferences get() = this

    fun promptState(): Flow<Entries> = (settings.first as PreferenceStore).data.map {
        Entries.valueOf(it[AppServiceHub.OPTIMIZATION_GUIDE_STATE.stringKey] ?: Entries.NONE.name)
    }

    suspend fun setState(name: String) {
        settings.loadEntries(Entries.valueOf(name))
    }
}

/** Plays one sound preview at a time through MediaPlayer on the alarm stream. */
class PreviewPlayer(@JvmField val context: Context) {
    private var mediaPlayer: MediaPlayer? = null

    /** Plays [uri]; [onEnded] is told true when it played to its end (or could not play), false when stopped. */
    fun play(uri: Uri, onEnded: (Boolean) -> Unit) {
        stop()
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build())
            player.setDataSource(context, uri)
            player.setOnCompletionListener {
                if (mediaPlayer === player) stop()
                onEnded(true)
            }
            player.prepare()
            player.start()
        } catch (e: Exception) {
            stop()
            onEnded(true)
        }
    }

    fun stop() {
        val player = mediaPlayer ?: return
        mediaPlayer = null
        player.release()
    }

    fun cancel() = stop()

    val isPlaying: Boolean get() = mediaPlayer != null

    /** The app's own sound file of a built-in sound (res/raw, by the sound's name). */
    fun uriFor(sound: Ringtone): Uri =
        Uri.parse("android.resource://" + context.packageName + "/raw/" + sound.name.lowercase())
}

/** The editor's sound preview: the player and which sound is playing. */
class RingtonePreviewer(context: Context) {
    val player = PreviewPlayer(context)
    val playingSound = MutableStateFlow<Ringtone?>(null)
    val currentSound: StateFlow<Ringtone?> get() = playingSound
}

/**
 * The draft as the editor's collectors see it: its current [value], and, to a collector, its
 * values from the time it is [ready] (loaded), so the first value collected is the loaded draft.
 */
class DraftFlow(private val state: MutableStateFlow<AlarmDraft>, private val ready: StateFlow<Boolean>) : Flow<AlarmDraft> {
    val value: AlarmDraft get() = state.value

    override suspend fun collect(collector: FlowCollector<AlarmDraft>) {
        ready.first { it }
        state.collect(collector)
    }
}

/**
 * The editor's draft store: the draft of alarm [alarmId] (0 = a new alarm, with the defaults),
 * loaded from the alarm repository ([alarms]); the registered codes ([codes], the code
 * repository); the view model's [savedStateHandle].
 */
class AlarmRepository(
    private val alarmId: Long,
    private val alarms: AppServiceHub,
    codes: Handle,
    @JvmField val savedStateHandle: SavedStateHandle,
    scope: CoroutineScope
) {
    val initialAlarm: AlarmDraft = newDraft()
    private val draft = MutableStateFlow(initialAlarm)
    val isReady = MutableStateFlow(false)
    val alarm = DraftFlow(draft, isReady)
    val presets: StateFlow<List<Code>> = codes.dao.observeAll()
        .map { list -> list.map { Code(it.id, it.value, it.name) } }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    init {
        scope.launch {
            if (alarmId != 0L) {
                alarms.loadAlarm(alarmId)?.let { draft.value = toDraft(it) }
            }
            isReady.value = true
        }
        // The assigned code as the code table holds it now (RequestHandler label 1): a rename shows
        // here, and a deleted code is no longer assigned.
        scope.launch {
            codes.observeCode(draft.map { it.currentlyAssignedCode?.id }.distinctUntilChanged()).collect { code ->
                draft.update {
                    val assigned = it.currentlyAssignedCode
                    if (assigned != null && (code == null || code.id == assigned.id)) it.copy(currentlyAssignedCode = code) else it
                }
            }
        }
    }

    fun editAlarm(edit: (AlarmDraft) -> AlarmDraft) {
        draft.update(edit)
    }

    /** Puts back the new-alarm defaults ([keepTime]: keeping the time), then calls [onDone]. */
    fun restoreDefaults(onDone: () -> Unit, keepTime: Boolean) {
        draft.update {
            val fresh = newDraft()
            if (keepTime) fresh.copy(alarmHourOfDay = it.alarmHourOfDay, alarmMinute = it.alarmMinute) else fresh
        }
        onDone()
    }

    /** A new alarm: no time yet, once today, 3 snoozes of 5 minutes, the built-in sound, vibrating. */
    private fun newDraft() = AlarmDraft(
        null, null, System.currentTimeMillis(), false, RepeatingSchedule(OneTimeSchedule),
        Pair(3, 5), Ringtone.GENTLE_GUITAR, null, null, null, true, false, null, null, false, 0, false,
        null, 0, 0
    )

    private fun toDraft(alarm: Alarm): AlarmDraft {
        val volume = alarm.alarmVolume
        val snooze = alarm.snoozeSettings.numberOfSnoozesToDuration
        return AlarmDraft(
            alarm.alarmHourOfDay, alarm.alarmMinute,
            if (alarm.repeatingAlarmDays is OneTimeSchedule) alarm.nextAlarmTimeInMillis else System.currentTimeMillis(),
            false, RepeatingSchedule(alarm.repeatingAlarmDays),
            Pair(snooze.numberOfSnoozes, snooze.snoozeDurationInMinutes), alarm.ringtone,
            alarm.customRingtoneUriString?.let { Uri.parse(it) }, null,
            if (volume is FixedVolume) volume.percentage else null, alarm.areVibrationsEnabled, alarm.isUsingCode,
            alarm.assignedCode, null, alarm.isOpenCodeLinkEnabled, alarm.cancelLockDurationInMinutes,
            alarm.isEmergencyTaskEnabled, alarm.alarmLabel, alarm.gentleWakeUpDurationInSeconds,
            alarm.temporaryMuteDurationInSeconds
        )
    }
}

/** The editor view model's assisted factory (the component's RingtonePickerViewModel slot): one view model per alarm id. */
class RingtonePickerViewModelFactory(private val component: AlarmComponent, private val handle: SavedStateHandle) {
    fun create(alarmId: Long): RingtonePickerViewModel {
        val scope = CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main.immediate)
        val alarms = component.createDaoProvider()
        val settings = AppServiceHub(component.contextProvider.get() as PreferenceStore)
        return RingtonePickerViewModel(
            alarmId,
            AlarmRepository(alarmId, alarms, component.createHistoryRepository(), handle, scope),
            RingtonePreviewer(component.app.context),
            PromptPreferences(settings),
            Dispatcher,
            component.createScheduler(),
            SaveAlarmUseCase(alarms, component.createFactory(), component.getPreferences()),
            settings,
            component.getPreferences(),
            component.createMapper().timeCalculator,
            component.createMapper(),
            component.createHistoryRepository()
        )
    }
}

/** Copies the sound behind [uri] into alarm [alarmId]'s file in the app's storage (UriToFileCopyTask); gives the file's uri. */
suspend fun copySound(host: Host, uri: String, alarmId: Long): String =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        UriToFileCopyTask(host, uri, alarmId, null).invoke(this, null) as String
    }

/** The repeat days were changed: weekly on the chosen days, or once (no day chosen). */
data class RepeatDaysChanged(val schedule: RepeatingSchedule)

/** Dismissing by the assigned code was switched on or off. */
data class CodeUseToggled(val enabled: Boolean)

/** The cancellation-lock sheet was closed. */
object CancelLockDialogDismissed

/** The repeat schedule of [days]: weekly on them, or once when there are none. */
fun repeatScheduleOf(days: Set<java.time.DayOfWeek>): RepeatingSchedule =
    RepeatingSchedule(if (days.isEmpty()) OneTimeSchedule else WeeklySchedule(java.util.LinkedHashSet(days)))

/**
 * What the editor screen follows while it shows: each new [RingtonePickerViewModel.displayState]
 * runs [onChange]; [CloseEditor] runs [onClose]; a save warning runs [onWarning].
 */
fun observeEditor(viewModel: RingtonePickerViewModel, onChange: Runnable, onClose: Runnable, onWarning: Runnable): kotlinx.coroutines.Job =
    viewModel.viewModelScope.launch {
        launch { viewModel.displayState.collect { onChange.run() } }
        viewModel.eventState.collect { event ->
            when (event) {
                CloseEditor -> onClose.run()
                is ShowSaveWarning -> onWarning.run()
            }
        }
    }
