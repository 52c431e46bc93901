/*
 * Runs an alarm editor screen, keeping the alarm being edited as a draft in alarmStore and the
 * dialog and picker flags in uiState. displayState merges both with the preset list and the
 * current preview sound into one screen state. Each user action reaches onAction, which edits the
 * draft, flips a UI flag, starts or stops a sound preview, or sends a one-shot event through the
 * channel. Saving goes through scheduleAlarm: it builds an Alarm from the draft, saves it,
 * schedules it, checks the schedule, and closes the editor only when that check passes. The
 * handlers share pendingSchedule, scheduleJob, ringtone.playingSound and the "hasUnsavedChanges"
 * entry, which is written by the init collector and read on back navigation.
 */
package unnamed

import android.media.RingtoneManager
import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * An alarmId of 0L marks a new alarm, because loadRingtoneOptions sets isExistingAlarm only for a
 * nonzero id. The countdown on screen uses clock, while the trigger time stored on save comes from
 * mapper.timeCalculator.
 */
class RingtonePickerViewModel(
    private val alarmId: Long,
    private val alarmStore: AlarmRepository,
    private val ringtone: RingtonePreviewer,
    private val prompts: PromptPreferences,
    private val dispatchers: CoroutineDispatcher,
    private val alarmScheduler: AlarmScheduler,
    private val alarmSaver: SaveAlarmUseCase,
    private val settings: AppServiceHub,
    private val alarmNotifier: AlarmNotifier,
    @JvmField val clock: AlarmTimeCalculator,
    private val mapper: AlarmMapper,
    private val usageTracker: Handle
) : BaseViewModel() {

    /**
     * Holds the coroutine of the most recent NoteChanged edit, so a newer note change can cancel
     * an earlier edit that has not finished yet.
     */
    private var scheduleJob: Job? = null
    /**
     * Stays true from the start of a save until the schedule check fails, so saves cannot overlap.
     */
    private var pendingSchedule = false

    /**
     * Starts in the loading state with every dialog hidden, a zero countdown and no sounds. The
     * DaySelectionState here is the same value that DaySelectionReset restores.
     */
    val uiState = MutableStateFlow(
        RingtonePickerState(
            true,
            false,
            false,
            TimeUntilAlarm(0, 0, 0),
            false,
            false,
            defaultDurationOptions,
            defaultRepeatOptions,
            false,
            emptyList(),
            false,
            false,
            LabelDialogState(),
            false,
            false,
            DaySelectionState(31, false),
            false,
            false,
            false
        )
    )
    /**
     * The initial value is built from the current values of the same four sources, so collectors
     * see a complete state before combine emits. Eager sharing starts the combination as soon as
     * the ViewModel exists.
     */
    val displayState = combine(
        alarmStore.alarm,
        alarmStore.presets,
        ringtone.currentSound,
        uiState
    ) { alarm, presets, sound, state ->
        EditorScreenState(alarm, presets, sound, state)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        EditorScreenState(
            alarmStore.alarm.value,
            alarmStore.presets.value,
            ringtone.currentSound.value,
            uiState.value
        )
    )
    /**
     * The channel is created without a capacity, so send suspends until a collector receives the
     * event. That is why every send runs inside a launched coroutine or in scheduleAlarm.
     */
    private val eventChannelState = Channel<RingtonePickerEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, so a close or warning event is handled
     * once, not replayed.
     */
    val eventState = eventChannelState.receiveAsFlow()

    init {
        // lastAlarm is seeded with the draft as it was first loaded, so the unsaved-changes flag
        // is only set once the draft differs from that.
        var lastAlarm = alarmStore.initialAlarm
        // The first value the collector gets is the draft as it stands, not a user edit, so it is
        // skipped.
        var isFirstEmission = true
        viewModelScope.launch {
            loadRingtoneOptions()
        }
        viewModelScope.launch {
            // Marks the draft as modified once it differs from the last seen version.
            alarmStore.alarm.collect { alarm ->
                if (isFirstEmission) {
                    isFirstEmission = false
                } else if (alarm != lastAlarm) {
                    // BackClicked reads this flag back to decide whether to ask before closing.
                    alarmStore.savedStateHandle["hasUnsavedChanges"] = true
                }
                lastAlarm = alarm
            }
        }
    }

    override fun onCleared() {
        // Cancels the preview player so sound playback does not outlive the screen.
        ringtone.player.cancel()
    }

    /**
     * Builds the list of selectable sounds, waits for the draft to be ready, then clears the
     * loading flag and fills in the countdown in a single state update.
     */
    private suspend fun loadRingtoneOptions() {
        val player = ringtone.player
        // Any exception from the system lookup is treated the same as a device without a default
        // alarm sound.
        val defaultUri = try {
            RingtoneManager.getActualDefaultRingtoneUri(player.context, RingtoneManager.TYPE_ALARM)
        } catch (e: Exception) {
            null
        }
        val hasDefaultSound = defaultUri != null
        val sounds = ArrayList<Ringtone>()
        for (sound in Ringtone.entries) {
            // The system default option is only offered when the device has one.
            if (sound == Ringtone.SYSTEM_DEFAULT && !hasDefaultSound) {
                continue
            }
            sounds.add(sound)
        }
        // Suspends until isReady emits true. Without this wait, isLoading could turn false and the
        // countdown could be computed before the draft is loaded.
        alarmStore.isReady.first { it }
        uiState.update {
            withNextAlarmTime(
                it.copy(
                    isLoading = false,
                    isExistingAlarm = alarmId != 0L,
                    availableSounds = sounds
                )
            )
        }
    }

    private fun currentAlarm(): AlarmDraft = alarmStore.alarm.value

    fun onAction(action: RingtonePickerAction) {
        when (action) {
            is BackClicked -> {
                // Only existing alarms with a recorded change get the confirmation dialog. New
                // alarms close immediately.
                if (uiState.value.isExistingAlarm) {
                    val hasUnsavedChanges =
                        alarmStore.savedStateHandle.get<Boolean>("hasUnsavedChanges") ?: false
                    if (hasUnsavedChanges) {
                        uiState.update { it.copy(showUnsavedChangesDialog = true) }
                        return
                    }
                }
                viewModelScope.launch {
                    // send suspends on the unbuffered channel, so it cannot run in the
                    // non-suspending onAction.
                    eventChannelState.send(CloseEditor)
                }
            }

            is UnsavedChangesDismissed -> {
                uiState.update { it.copy(showUnsavedChangesDialog = false) }
            }

            is DiscardChangesConfirmed -> {
                viewModelScope.launch {
                    eventChannelState.send(CloseEditor)
                }
            }

            is DaySelectionReset -> {
                uiState.update { it.copy(daySelection = DaySelectionState(31, false)) }
            }

            is DaysDialogVisibilityChanged -> {
                uiState.update { it.copy(showDaysDialog = action.visible) }
            }

            is AdvancedSectionToggled -> {
                uiState.update { it.copy(isAdvancedExpanded = action.expanded) }
            }

            is NoteChanged -> {
                // Cancelling the earlier job means that, during fast typing, an older edit that
                // has not finished cannot apply after a newer one.
                scheduleJob?.cancel()
                scheduleJob = viewModelScope.launch {
                    alarmStore.editAlarm { it.copy(alarmLabel = action.text) }
                }
            }

            is DatePickerVisibilityChanged -> {
                uiState.update { it.copy(showDatePicker = action.visible) }
            }

            is DateSelected -> {
                // The picker's millis are read as a date in the system zone and combined with the
                // draft's time. For example, a picked date of the 12th with a draft time of 7:30
                // gives 07:30 local on the 12th, and a missing hour or minute counts as 0.
                val date = Instant.ofEpochMilli(action.millis).atZone(ZoneId.systemDefault()).toLocalDate()
                val hour = currentAlarm().alarmHourOfDay ?: 0
                val selectedMillis = date.atTime(hour, currentAlarm().alarmMinute ?: 0)
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                val isToday = date == LocalDate.now(ZoneId.systemDefault())
                // Picking today stores 0L instead of a timestamp.
                alarmStore.editAlarm { it.copy(onlyOnceAlarmDateInMillis = if (isToday) 0L else selectedMillis) }
                // withNextAlarmTime reads the draft through currentAlarm, so it runs after the
                // edit to pick up the new date.
                uiState.update { withNextAlarmTime(it.copy(showDatePicker = false)) }
            }

            is TimePickerClicked -> {
                uiState.update { it.copy(showTimePicker = true) }
            }

            is TimeSelected -> {
                alarmStore.editAlarm { it.copy(alarmHourOfDay = action.hour, alarmMinute = action.minute) }
                // The countdown is refreshed after the new hour and minute are written, for the
                // same reason as with dates.
                uiState.update { withNextAlarmTime(it.copy(showTimePicker = false)) }
            }

            is SnoozePickerClicked -> {
                uiState.update { it.copy(showSnoozePicker = true) }
            }

            is SnoozeSelected -> {
                alarmStore.editAlarm { it.copy(snoozeNumberToDurationPair = action.snooze) }
                uiState.update { it.copy(showSnoozePicker = false) }
            }

            is SoundPickerClicked -> {
                uiState.update { it.copy(showSoundPicker = true) }
            }

            is SoundSelected -> {
                // Choosing a sound ends any running preview and clears its marker, so the list no
                // longer shows a sound as playing.
                ringtone.player.stop()
                ringtone.playingSound.value = null
                alarmStore.editAlarm { it.copy(ringtone = action.sound) }
                uiState.update { it.copy(showSoundPicker = false) }
            }

            is SoundPreviewClicked -> {
                val sound = action.sound
                // A picked custom URI takes precedence over the draft's currentCustomAlarmRingtoneUri.
                val customUri = currentAlarm().temporaryCustomAlarmRingtoneUri ?: currentAlarm().currentCustomAlarmRingtoneUri
                // Clears the playing marker so the list stops showing this sound as active.
                val onPreviewFinished: () -> Unit = { ringtone.playingSound.value = null }
                val player = ringtone.player
                val playingSound = ringtone.playingSound
                // Tapping the sound that is already playing stops the preview.
                if (playingSound.value == sound) {
                    ringtone.player.stop()
                    playingSound.value = null
                    return
                }
                // The marker is set before playback starts. Every path below that cannot play
                // clears it at once through onPlaybackEnded(true).
                playingSound.value = sound
                // The marker is cleared only when the player reports true. A false report leaves
                // the marker in place.
                val onPlaybackEnded: (Boolean) -> Unit = { finished ->
                    if (finished) onPreviewFinished()
                }
                if (sound == Ringtone.CUSTOM_SOUND && customUri != null) {
                    player.play(customUri, onPlaybackEnded)
                    return
                }
                when (sound) {
                    Ringtone.SYSTEM_DEFAULT -> {
                        val defaultUri = try {
                            RingtoneManager.getActualDefaultRingtoneUri(player.context, RingtoneManager.TYPE_ALARM)
                        } catch (e: Exception) {
                            null
                        }
                        if (defaultUri == null) {
                            // With no system default sound, the preview ends at once instead of
                            // calling the player with no URI.
                            onPlaybackEnded(true)
                            return
                        }
                        player.play(defaultUri, onPlaybackEnded)
                    }

                    // A custom sound with no URI on the draft has nothing to play, so it ends
                    // immediately.
                    Ringtone.CUSTOM_SOUND -> onPlaybackEnded(true)

                    else -> player.play(player.uriFor(sound), onPlaybackEnded)
                }
            }

            is CustomSoundPicked -> {
                // Records the picked URI as temporaryCustomAlarmRingtoneUri and switches the draft
                // to the custom sound. scheduleAlarm hands this URI to the saver separately from
                // the stored one.
                viewModelScope.launch {
                    alarmStore.editAlarm {
                        it.copy(ringtone = Ringtone.CUSTOM_SOUND, temporaryCustomAlarmRingtoneUri = action.uri)
                    }
                }
            }

            is VibrateToggled -> {
                alarmStore.editAlarm { it.copy(areVibrationsEnabled = action.enabled) }
            }

            is RampUpToggled -> {
                alarmStore.editAlarm { it.copy(gentleWakeupDurationInSeconds = action.seconds) }
            }

            is VolumeDialogVisibilityChanged -> {
                uiState.update { it.copy(showVolumeDialog = action.visible) }
            }

            is LabelDialogVisibilityChanged -> {
                // Opening the dialog pre-fills it with the name of the temporary code, or else the
                // current code. Closing it resets the text to null.
                uiState.update { state ->
                    val visible = action.visible
                    var text: String? = null
                    if (visible) {
                        val alarm = currentAlarm()
                        val item = alarm.temporaryAssignedCode ?: alarm.currentlyAssignedCode
                        if (item != null) {
                            text = item.name
                        }
                    }
                    state.copy(labelDialog = LabelDialogState(text, visible))
                }
            }

            is LabelConfirmed -> {
                // Only an existing temporaryAssignedCode is renamed. A null selection stays null.
                alarmStore.editAlarm { it.copy(temporaryAssignedCode = it.temporaryAssignedCode?.copy(name = action.name)) }
                uiState.update { it.copy(labelDialog = LabelDialogState()) }
            }

            is VibrationDialogVisibilityChanged -> {
                uiState.update { it.copy(showVibrationDialog = action.visible) }
            }

            is CodeSelected -> {
                viewModelScope.launch {
                    // The selected item and its value go to TaggedFunction with kind 2, and its
                    // result, cast to AlarmDraft, replaces the draft.
                    alarmStore.editAlarm { TaggedFunction(action.item?.value, action.item, 2.toByte()).invoke(it) as AlarmDraft }
                }
            }

            is SaveClicked -> {
                // With a default item but no selection, this tap only copies the default into
                // temporaryAssignedCode and returns. The next SaveClicked performs the actual save.
                if (currentAlarm().currentlyAssignedCode != null && currentAlarm().temporaryAssignedCode == null) {
                    alarmStore.editAlarm { it.copy(temporaryAssignedCode = it.currentlyAssignedCode) }
                    return
                }
                viewModelScope.launch {
                    // scheduleAlarm receives the draft as it is at this moment. Edits made while
                    // the save is running are not part of that save.
                    scheduleAlarm(currentAlarm())
                }
            }

            is VolumeSelected -> {
                alarmStore.editAlarm { it.copy(alarmVolumePercentage = action.volume) }
            }

            is DeleteDialogVisibilityChanged -> {
                uiState.update { it.copy(showDeleteDialog = action.visible) }
            }

            is DeleteConfirmed -> {
                viewModelScope.launch {
                    // CloseEditor is sent only after the delete call returns.
                    alarmSaver.delete(alarmId)
                    eventChannelState.send(CloseEditor)
                }
            }

            is PermissionDialogVisibilityChanged -> {
                uiState.update { it.copy(showPermissionDialog = action.visible) }
            }

            is ResetClicked -> {
                // The countdown is refreshed both through the callback passed to restoreDefaults
                // and directly afterwards.
                alarmStore.restoreDefaults({ uiState.update { withNextAlarmTime(it) } }, false)
                uiState.update { withNextAlarmTime(it) }
            }

            // The draft's single-value settings go through StateCopier (kinds 0-4).
            is FieldValueA -> alarmStore.editAlarm { StateCopier(action, 0).invoke(it) as AlarmDraft }
            is FieldValueB -> alarmStore.editAlarm { StateCopier(action, 1).invoke(it) as AlarmDraft }
            is FieldValueC -> alarmStore.editAlarm { StateCopier(action, 2).invoke(it) as AlarmDraft }
            is FieldValueD -> alarmStore.editAlarm { StateCopier(action, 3).invoke(it) as AlarmDraft }
            is FieldValueE -> alarmStore.editAlarm { StateCopier(action, 4).invoke(it) as AlarmDraft }
            is RepeatDaysChanged -> {
                // Repeat days change the next occurrence, so the countdown is recomputed after the
                // edit.
                alarmStore.editAlarm { it.copy(alarmRepeatingScheduleWrapper = action.schedule) }
                uiState.update { withNextAlarmTime(it) }
            }
            is CodeUseToggled -> alarmStore.editAlarm { it.copy(isCodeEnabled = action.enabled) }
            // The time ("dialer") picker shown or hidden; the cancellation-lock sheet opened.
            is DialerPickerDialogVisible -> uiState.update { it.copy(showTimePicker = action.isVisible) }
            is ChooseCancelLockDurationDialogVisible -> uiState.update { it.copy(showCancelLockDialog = true) }
            is CancelLockDialogDismissed -> uiState.update { it.copy(showCancelLockDialog = false) }
            is ScreenShown,
            is ScreenHidden,
            is PermissionRequested,
            is PermissionResult,
            is SettingsOpened,
            is HelpClicked,
            is ChallengePreviewClicked,
            is ShareClicked,
            is NotificationSettingsClicked,
            is BatterySettingsClicked -> Unit
        }
    }

    // Creates the alarm once, as soon as the draft has both hour and minute.
    private suspend fun scheduleAlarm(draft: AlarmDraft) {
        // Returns without saving when the draft lacks an hour or a minute, since entity is then
        // null.
        val mapper = this.mapper
        val snooze = draft.snoozeNumberToDurationPair
        val hour = draft.alarmHourOfDay
        val entity = if (hour != null) {
            val minute = draft.alarmMinute
            if (minute != null) {
                val repeatDays = toRepeatDays(draft.alarmRepeatingScheduleWrapper)
                // The saved trigger time comes from the mapper's calculator, using the same inputs
                // the countdown passes to clock.
                val nextTrigger = mapper.timeCalculator.nextOccurrenceMillis(hour, minute, draft.alarmRepeatingScheduleWrapper, draft.onlyOnceAlarmDateInMillis)
                // The first element of the snooze pair is used twice, as the range start and as
                // the second argument. For example, a pair of (3, 5) gives SnoozeRange(3, 5) and
                // 3.
                val snoozeSettings = SnoozeSettings(
                    SnoozeRange(snooze.first, snooze.second),
                    snooze.first,
                    false,
                    null
                )
                // Only the already stored custom URI goes into the entity. A newly picked
                // temporary URI is passed to save as its second argument.
                val soundUri = draft.currentCustomAlarmRingtoneUri?.toString()
                val volume = draft.alarmVolumePercentage
                // A null volume percentage is saved as SystemVolume instead of a fixed level.
                val volumeSetting = if (volume != null) FixedVolume(volume) else SystemVolume
                // A temporary code chosen in this editor takes precedence over the current one,
                // matching the label dialog.
                val item = draft.temporaryAssignedCode ?: draft.currentlyAssignedCode
                val itemEntity = if (item != null) {
                    Code(item.id, item.value, item.name)
                } else {
                    null
                }
                // The two literal flags after minute, and the final null, are the same for every
                // save from this editor.
                Alarm(
                    alarmId,
                    hour,
                    minute,
                    true,
                    false,
                    repeatDays,
                    nextTrigger,
                    snoozeSettings,
                    draft.ringtone,
                    soundUri,
                    volumeSetting,
                    draft.areVibrationsEnabled,
                    draft.isCodeEnabled,
                    itemEntity,
                    draft.isOpenCodeLinkEnabled,
                    draft.cancelLockDurationInMinutes,
                    draft.isEmergencyTaskEnabled,
                    draft.alarmLabel,
                    draft.gentleWakeupDurationInSeconds,
                    draft.temporaryMuteDurationInSeconds,
                    null
                )
            } else {
                null
            }
        } else {
            null
        }
        // pendingSchedule is set before the first suspension and cleared only when the schedule
        // check fails, so a second SaveClicked during a save returns here without saving again.
        if (entity == null || pendingSchedule) {
            return
        }
        pendingSchedule = true
        // The prompt state is set to "SHOULD_BE_SEEN" only when it currently reads NONE, so a
        // state that has already moved on is not reset.
        if (prompts.promptState().first() == Entries.NONE) {
            prompts.storage.setState("SHOULD_BE_SEEN")
        }
        val result = alarmSaver.save(entity, draft.temporaryCustomAlarmRingtoneUri?.toString())
        if (result is SavedWithWarning) {
            // A warning result still goes on to scheduling. The event only tells the screen to
            // show the warning.
            eventChannelState.send(ShowSaveWarning(false))
        }
        // Scheduling and the check use the id returned by the save, not alarmId.
        val savedId = result.id
        alarmScheduler.schedule(savedId)
        // The editor closes only when the check passes. Otherwise it stays open after saving, and
        // a later save runs again.
        if (alarmNotifier.check(savedId, false) is ScheduleCheckPassed) {
            eventChannelState.send(CloseEditor)
        } else {
            pendingSchedule = false
        }
    }

    /**
     * Returns the state unchanged when the draft lacks an hour or a minute, so the previous
     * countdown stays. Otherwise it sets timeUntilAlarm from clock's next occurrence for the
     * draft's time, repeat schedule and one-time date.
     */
    private fun withNextAlarmTime(state: RingtonePickerState): RingtonePickerState {
        val alarm = currentAlarm()
        val hour = alarm.alarmHourOfDay
        var nextTrigger: Long? = null
        if (hour != null) {
            val minute = alarm.alarmMinute
            if (minute != null) {
                nextTrigger = clock.nextOccurrenceMillis(hour, minute, alarm.alarmRepeatingScheduleWrapper, alarm.onlyOnceAlarmDateInMillis)
            }
        }
        if (nextTrigger != null) {
            return state.copy(timeUntilAlarm = timeUntil(nextTrigger))
        }
        return state
    }
}
