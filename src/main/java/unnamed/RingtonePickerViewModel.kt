package unnamed

import android.media.RingtoneManager
import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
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

class RingtonePickerViewModel(
    private val alarmId: Long,
    private val alarmStore: AlarmRepository,
    private val ringtone: RingtonePreviewer,
    private val prompts: PromptPreferences,
    private val dispatchers: AppDispatchers,
    private val alarmScheduler: AlarmScheduler,
    private val alarmSaver: SaveAlarmUseCase,
    private val settings: AlarmSettings,
    private val alarmNotifier: AlarmNotifier,
    private val clock: AlarmTimeCalculator,
    private val mapper: AlarmEntityMapper,
    private val tracker: UsageTracker
) : BaseViewModel() {

    private var scheduleJob: Job? = null
    private var pendingSchedule = false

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
     * Eagerly starts collecting at once, and the seed is built from the current values, so
     * displayState is never behind the store on first read.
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
     * The channel has no buffer, so send suspends until the screen collects. That is why every
     * send runs inside a launched coroutine rather than on the caller's thread.
     */
    private val eventChannelState = Channel<RingtonePickerEvent>()
    val eventState = eventChannelState.receiveAsFlow()

    init {
        var lastAlarm = alarmStore.initialAlarm
        // The first emission is the draft as loaded, so it is skipped. Otherwise opening the
        // editor would mark it as modified.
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
                    // BackClicked reads this same key, so the two spellings must match.
                    alarmStore.savedStateHandle["hasUnsavedChanges"] = true
                }
                lastAlarm = alarm
            }
        }
    }

    /**
     * This stops any running preview when the screen's view model goes away.
     */
    override fun onCleared() {
        ringtone.player.cancel()
    }

    private suspend fun loadRingtoneOptions() {
        val player = ringtone.player
        // Any failure looking up the default is treated as "no default sound", which hides
        // SYSTEM_DEFAULT from the list.
        val defaultUri = try {
            RingtoneManager.getActualDefaultRingtoneUri(player.context, RingtoneManager.TYPE_ALARM)
        } catch (e: Exception) {
            null
        }
        val hasDefaultSound = defaultUri != null
        val sounds = ArrayList<AlarmSound>()
        for (sound in AlarmSound.entries) {
            // The system default option is only offered when the device has one.
            if (sound == AlarmSound.SYSTEM_DEFAULT && !hasDefaultSound) {
                continue
            }
            sounds.add(sound)
        }
        // This waits for the store before clearing isLoading. withNextAlarmTime then reads the
        // loaded draft instead of the initial empty one.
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
                // New alarms (alarmId 0) always close without the unsaved-changes prompt.
                if (uiState.value.isExistingAlarm) {
                    val hasUnsavedChanges =
                        alarmStore.savedStateHandle.get<Boolean>("hasUnsavedChanges") ?: false
                    if (hasUnsavedChanges) {
                        uiState.update { it.copy(showUnsavedChangesDialog = true) }
                        return
                    }
                }
                viewModelScope.launch {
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
                // This matches the initial day selection in uiState.
                uiState.update { it.copy(daySelection = DaySelectionState(31, false)) }
            }

            is DaysDialogVisibilityChanged -> {
                uiState.update { it.copy(showDaysDialog = action.visible) }
            }

            is AdvancedSectionToggled -> {
                uiState.update { it.copy(isAdvancedExpanded = action.expanded) }
            }

            is NoteChanged -> {
                scheduleJob?.cancel()
                scheduleJob = viewModelScope.launch {
                    alarmStore.editAlarm { it.copy(note = action.text) }
                }
            }

            is DatePickerVisibilityChanged -> {
                uiState.update { it.copy(showDatePicker = action.visible) }
            }

            is DateSelected -> {
                // The picker's millis are read in the device's default zone, the same zone used to
                // rebuild selectedMillis and to test for today.
                val date = Instant.ofEpochMilli(action.millis).atZone(ZoneId.systemDefault()).toLocalDate()
                // An unset hour or minute counts as 0, so a date picked before a time lands at
                // local midnight.
                val hour = currentAlarm().hour ?: 0
                val selectedMillis = date.atTime(hour, currentAlarm().minute ?: 0)
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                val isToday = date == LocalDate.now(ZoneId.systemDefault())
                // A date of 0 stands for today. Other days are stored as epoch millis at the
                // draft's current time, e.g. picking a day with hour 7 and minute 30 stores that
                // day at 07:30 local time.
                alarmStore.editAlarm { it.copy(date = if (isToday) 0L else selectedMillis) }
                uiState.update { withNextAlarmTime(it.copy(showDatePicker = false)) }
            }

            is TimePickerClicked -> {
                uiState.update { it.copy(showTimePicker = true) }
            }

            is TimeSelected -> {
                alarmStore.editAlarm { it.copy(hour = action.hour, minute = action.minute) }
                uiState.update { withNextAlarmTime(it.copy(showTimePicker = false)) }
            }

            is SnoozePickerClicked -> {
                uiState.update { it.copy(showSnoozePicker = true) }
            }

            is SnoozeSelected -> {
                alarmStore.editAlarm { it.copy(snooze = action.snooze) }
                uiState.update { it.copy(showSnoozePicker = false) }
            }

            is SoundPickerClicked -> {
                uiState.update { it.copy(showSoundPicker = true) }
            }

            is SoundSelected -> {
                // The preview is stopped before the sound changes, so no preview keeps playing
                // under a different selection.
                ringtone.player.stop()
                ringtone.playingSound.value = null
                alarmStore.editAlarm { it.copy(sound = action.sound) }
                uiState.update { it.copy(showSoundPicker = false) }
            }

            is SoundPreviewClicked -> {
                val sound = action.sound
                // A picked custom URI takes precedence over the draft's soundUri.
                val customUri = currentAlarm().customSoundUri ?: currentAlarm().soundUri
                val onPreviewFinished: () -> Unit = { ringtone.playingSound.value = null }
                val player = ringtone.player
                val playingSound = ringtone.playingSound
                // Tapping the sound that is already playing stops the preview.
                if (playingSound.value == sound) {
                    ringtone.player.stop()
                    playingSound.value = null
                    return
                }
                // This is set before playback starts so that a second tap on the same sound hits
                // the stop branch above.
                playingSound.value = sound
                // Only a finished playback clears the indicator. An unfinished end leaves
                // playingSound as it is.
                val onPlaybackEnded: (Boolean) -> Unit = { finished ->
                    if (finished) onPreviewFinished()
                }
                // CUSTOM_SOUND without any URI falls through to the branch below, which ends at
                // once so the indicator is cleared.
                if (sound == AlarmSound.CUSTOM_SOUND && customUri != null) {
                    player.play(customUri, onPlaybackEnded)
                    return
                }
                when (sound) {
                    AlarmSound.SYSTEM_DEFAULT -> {
                        val defaultUri = try {
                            RingtoneManager.getActualDefaultRingtoneUri(player.context, RingtoneManager.TYPE_ALARM)
                        } catch (e: Exception) {
                            null
                        }
                        // With no system default, the preview ends immediately instead of leaving
                        // the sound marked as playing.
                        if (defaultUri == null) {
                            onPlaybackEnded(true)
                            return
                        }
                        player.play(defaultUri, onPlaybackEnded)
                    }

                    AlarmSound.CUSTOM_SOUND -> onPlaybackEnded(true)

                    else -> player.play(player.uriFor(sound), onPlaybackEnded)
                }
            }

            is CustomSoundPicked -> {
                viewModelScope.launch {
                    alarmStore.editAlarm {
                        it.copy(sound = AlarmSound.CUSTOM_SOUND, customSoundUri = action.uri)
                    }
                }
            }

            is VibrateToggled -> {
                alarmStore.editAlarm { it.copy(vibrate = action.enabled) }
            }

            is RampUpToggled -> {
                alarmStore.editAlarm { it.copy(rampUpVolume = action.enabled) }
            }

            is VolumeDialogVisibilityChanged -> {
                uiState.update { it.copy(showVolumeDialog = action.visible) }
            }

            is LabelDialogVisibilityChanged -> {
                uiState.update { state ->
                    val visible = action.visible
                    var text: String? = null
                    if (visible) {
                        val alarm = currentAlarm()
                        // The dialog is prefilled from the selected item, falling back to the
                        // default item. With neither, the text is null.
                        val item = alarm.selectedItem ?: alarm.defaultItem
                        if (item != null) {
                            text = item.name
                        }
                    }
                    state.copy(labelDialog = LabelDialogState(text, visible))
                }
            }

            is LabelConfirmed -> {
                // Only an existing selectedItem is renamed. A null selection stays null.
                alarmStore.editAlarm { it.copy(selectedItem = it.selectedItem?.copy(name = action.name)) }
                uiState.update { it.copy(labelDialog = LabelDialogState()) }
            }

            is VibrationDialogVisibilityChanged -> {
                uiState.update { it.copy(showVibrationDialog = action.visible) }
            }

            is ItemSelected -> {
                viewModelScope.launch {
                    alarmStore.editAlarm { it.copy(selectedItem = action.item) }
                }
            }

            is SaveClicked -> {
                // With a default item but no selection, this tap only copies the default into
                // selectedItem and returns. The next SaveClicked performs the actual save.
                if (currentAlarm().defaultItem != null && currentAlarm().selectedItem == null) {
                    alarmStore.editAlarm { it.copy(selectedItem = it.defaultItem) }
                    return
                }
                viewModelScope.launch {
                    scheduleAlarm(currentAlarm())
                }
            }

            is VolumeSelected -> {
                alarmStore.editAlarm { it.copy(volume = action.volume) }
            }

            is DeleteDialogVisibilityChanged -> {
                uiState.update { it.copy(showDeleteDialog = action.visible) }
            }

            is DeleteConfirmed -> {
                viewModelScope.launch {
                    eventChannelState.send(CloseEditor)
                }
            }

            is PermissionDialogVisibilityChanged -> {
                uiState.update { it.copy(showPermissionDialog = action.visible) }
            }

            is ResetClicked -> {
                // The callback refreshes the countdown once defaults are restored. The update
                // below refreshes it right away with the current draft.
                alarmStore.restoreDefaults({ uiState.update { withNextAlarmTime(it) } }, false)
                uiState.update { withNextAlarmTime(it) }
            }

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
        val mapper = this.mapper
        val snooze = draft.snooze
        val hour = draft.hour
        // A draft missing hour or minute yields no entity, and the save is skipped.
        val entity = if (hour != null) {
            val minute = draft.minute
            if (minute != null) {
                val repeatDays = toRepeatDays(draft.days)
                val nextTrigger = mapper.timeCalculator.nextTriggerMillis(hour, minute, draft.days, draft.date)
                // The snooze pair's first value is both the range start and the initial snooze,
                // e.g. (5, 15) gives range 5..15 starting at 5.
                val snoozeSettings = SnoozeSettings(
                    SnoozeRange(snooze.first, snooze.second),
                    snooze.first,
                    false,
                    null
                )
                val soundUri = draft.soundUri?.toString()
                val volume = draft.volume
                // A null volume means the alarm follows the system volume.
                val volumeSetting = if (volume != null) FixedVolume(volume) else SystemVolume
                val item = draft.selectedItem ?: draft.defaultItem
                val itemEntity = if (item != null) {
                    AttachedItemEntity(item.id, item.type, item.name)
                } else {
                    null
                }
                AlarmEntity(
                    alarmId,
                    hour,
                    minute,
                    true,
                    false,
                    repeatDays,
                    nextTrigger,
                    snoozeSettings,
                    draft.sound,
                    soundUri,
                    volumeSetting,
                    draft.vibrate,
                    draft.rampUpVolume,
                    itemEntity,
                    draft.challengeEnabled,
                    draft.challengeType,
                    draft.showOnLockScreen,
                    draft.note,
                    draft.colorIndex,
                    draft.iconIndex,
                    null
                )
            } else {
                null
            }
        } else {
            null
        }
        // pendingSchedule is set before the first suspension and is never cleared in this class,
        // so a second SaveClicked during or after a save returns here without saving again.
        if (entity == null || pendingSchedule) {
            return
        }
        pendingSchedule = true
        // The prompt is moved out of NONE only on a save; states other than NONE are left
        // untouched.
        if (prompts.promptState().first() == PromptState.NONE) {
            prompts.storage.setState("SHOULD_BE_SEEN")
        }
        val result = alarmSaver.save(entity, draft.customSoundUri?.toString())
        // A warning does not stop the save. The alarm is still scheduled below.
        if (result is SavedWithWarning) {
            eventChannelState.send(ShowSaveWarning(false))
        }
        val savedId = result.id
        alarmScheduler.schedule(savedId)
        // The editor closes only when the check passes. Otherwise it stays open after saving.
        if (alarmNotifier.check(savedId, false) is ScheduleCheckPassed) {
            eventChannelState.send(CloseEditor)
        }
    }

    /**
     * Without both hour and minute, the previous timeUntilAlarm is kept unchanged.
     */
    private fun withNextAlarmTime(state: RingtonePickerState): RingtonePickerState {
        val alarm = currentAlarm()
        val hour = alarm.hour
        var nextTrigger: Long? = null
        if (hour != null) {
            val minute = alarm.minute
            if (minute != null) {
                nextTrigger = clock.nextTriggerMillis(hour, minute, alarm.days, alarm.date)
            }
        }
        if (nextTrigger != null) {
            return state.copy(timeUntilAlarm = timeUntil(nextTrigger))
        }
        return state
    }
}
