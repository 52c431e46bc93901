/*
 * Keeps the alarm list screen state in a MutableValueFlow and turns UI events into state changes
 * or launched coroutine tasks. Every direct state change in onEvent is a compareAndSet loop that
 * rereads the value and retries until no concurrent writer got in between. A toggle that enables
 * an alarm goes through RequestPolicy: an allowed result restarts the stored alarm through restart
 * and clears the prompt, while a prompt result is put in criteria to be shown. buildRecords turns
 * alarm entries into sorted display records.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EventStateViewModel(
    val context: AppServiceHub,
    val repository: AppServiceHub,
    val settings: AlarmScheduler,
    val clock: java.time.Clock,
    val prefs: PreferenceStore,
    val network: AppServiceHub,
    val connector: AlarmNotifier,
    val store: EventStore,
    tracker: EventTracker,
    val policy: RequestPolicy
) : BaseViewModel() {

    /**
     * While true, restart returns without launching anything.
     */
    var stopped = false
    var cachedId: Long? = null
    /**
     * Remembers the last toggle target so that a later toggle event lacking its id or enabled
     * value can reuse it.
     */
    var lastTimestamp: Long? = null
    var lastEnabled: Boolean? = null

    val stateFlow: MutableValueFlow<EventUiState> =
        StateFactory.of(
            EventUiState(
                showLoading = true,
                sortBy = Kind.EMPTY,
                sortOrder = Kind.EMPTY,
                criteria = PromptState(31, false),
                isEditing = false,
                isSelecting = false,
                isRefreshing = false,
                isSyncing = false,
                mode = ScreenMode(3),
                pendingAction = null,
                callback = UiCallback(13)
            )
        )

    /**
     * Toggle handling reads state through this holder rather than through stateFlow directly.
     */
    val stateHolder = ViewModelStateHolder(stateFlow)
    val eventChannel: Lock<Any?> = createChannel()
    val eventFlow = eventChannel.asFlow()

    /**
     * Starts three background EventTask variants as soon as the model is built; variant 4 is
     * launched later on each refresh.
     */
    init {
        viewModelScope.launch(block = EventTask(this, null, 0))
        viewModelScope.launch(block = EventTask(this, null, 2))
        viewModelScope.launch(block = EventTask(this, null, 3))
    }

    /**
     * Entries whose rule key does not resolve are dropped. Example: an entry with snoozedUntil one
     * minute in the future gets repeating true, and one with null gets false; vibrate needs both a
     * non-ONLY_ONCE frequency and isHoliday.
     */
    suspend fun buildRecords(alarms: List<AlarmEntry>): List<AlarmRecord> =
        alarms.mapNotNull { e ->
            val ruleName = e.ruleKey
            val triggerTime = e.id
            val mod = RuleResolver.resolve(ruleName) ?: return@mapNotNull null
            val snoozedUntil = e.snoozedUntil
            val keyInfo = AlarmFlags(
                vibrate = mod.frequency != Frequency.ONLY_ONCE && e.isHoliday,
                repeating = snoozedUntil != null && snoozedUntil > System.currentTimeMillis()
            )
            // Only entries flagged needsCheck are checked, and they are marked invalid when the
            // connector reports them as not scheduled.
            val highlight = if (e.needsCheck) !connector.isScheduled(triggerTime) else false
            AlarmRecord(
                id = triggerTime,
                timeHour = e.timeHour,
                timeMinute = e.timeMinute,
                isEnabled = e.label,
                recurrence = e.recurrence,
                rule = mod,
                isHoliday = e.isHoliday,
                isLegal = e.isLegal,
                keyInfo = keyInfo,
                isInvalid = highlight,
                nextRing = e.nextAlarmTimeInMillis
            )
        }.sortedWith(SelectorComparator(arrayOf(PrimarySortKey.INSTANCE, SecondarySortKey.INSTANCE), 0))

    fun onEvent(event: EventUiEvent) {
        when (event) {
            is RefreshRequested -> viewModelScope.launch(block = EventTask(this, null, 4))
            is OpenRequested -> viewModelScope.launch(block = EventActionTask(this, event, null, 2))
            is ToggleRequested -> {
                val alarmId = event.alarmId
                val enabled = event.enabled
                // Null counts like true here; only an explicit false skips the policy and goes to
                // the launch below, and then only when there is an alarm id.
                if (enabled != false) {
                    // With both values present they are stored; if the event lacks one and nothing
                    // was stored, the prompt is reset and the event ends; otherwise the stored
                    // pair is used.
                    if (alarmId != null && enabled != null) {
                        lastTimestamp = alarmId
                        lastEnabled = enabled
                    } else if (lastTimestamp == null || lastEnabled == null) {
                        do {
                            val value = stateFlow.value
                        } while (!stateFlow.compareAndSet(value, value.copy(criteria = PromptState(31, false))))
                        return
                    }

                    // With a null alarmId no item matches, so position is null and the request is
                    // not treated as a waste request.
                    val position = stateHolder.state.value.sortOrder.firstOrNull {
                        alarmId != null && it.id == alarmId
                    }
                    val isWasteRequest = position != null && position.isLegal

                    val result = policy.evaluate(
                        stateHolder.state.value.criteria,
                        event.isAdditive,
                        event.isForced,
                        isWasteRequest
                    )
                    when (result) {
                        is PolicyAllowed -> {
                            // Restarts with the stored pair rather than the event's fields, which
                            // matters when the event came without them.
                            val timestamp = lastTimestamp
                            if (timestamp != null) {
                                val enabledState = lastEnabled
                                if (enabledState != null) {
                                    restart(timestamp, enabledState)
                                }
                            }
                            do {
                                val value = stateFlow.value
                            } while (!stateFlow.compareAndSet(value, value.copy(criteria = PromptState(31, false))))
                        }

                        is PolicyPrompt -> {
                            // Leaves the stored pair in place, so a following toggle without
                            // values can act on it.
                            do {
                                val value = stateFlow.value
                            } while (!stateFlow.compareAndSet(value, value.copy(criteria = result.prompt)))
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    return
                }
                if (alarmId != null) {
                    viewModelScope.launch(block = EventActionTask(event, this, null))
                }
            }

            is PromptDismissed -> {
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, value.copy(criteria = PromptState(31, false))))
            }

            is EditingChanged -> {
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, value.copy(isEditing = event.enabled)))
            }

            is SelectionChanged -> {
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, value.copy(isSelecting = event.enabled)))
            }

            is RefreshStopped -> {
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, value.copy(isRefreshing = false)))
            }

            is DeleteRequested -> viewModelScope.launch(block = EventCommandTask(this, event, null, 0))
            is SkipRequested -> viewModelScope.launch(block = EventActionTask(this, event, null, 0))
            is ModeSwitched -> {
                // The new mode is fixed and does not depend on the event's content.
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, value.copy(mode = ScreenMode(2))))
            }

            is DuplicateRequested -> viewModelScope.launch(block = EventCommandTask(this, event, null, 1))
            is EditRequested -> viewModelScope.launch(block = EventActionTask(this, event, null, 1))
            is BulkDeleteRequested -> viewModelScope.launch(block = EventCommandTask(this, event, null, 2))
            is PendingActionHandled -> {
                // Clears the pending action only when it is the one that was handled
                do {
                    // Example: pending action id 5 with event actionId 5 clears it to null, while
                    // id 7 is kept unchanged.
                    val value = stateFlow.value
                    val action = value.pendingAction
                } while (!stateFlow.compareAndSet(
                        value,
                        value.copy(pendingAction = if (action != null && action.id == event.actionId) null else action)
                    ))
            }

            else -> {}
        }
    }

    /**
     * Does nothing while stopped; otherwise launches ToggleTask for the rule and attaches a
     * completion callback that runs however the job ends.
     */
    fun restart(ruleId: Long, enabled: Boolean) {
        if (stopped) return
        viewModelScope.launch(block = ToggleTask(this, enabled, ruleId, null))
            .invokeOnCompletion(CompletionCallback(this, 14))
    }
}
