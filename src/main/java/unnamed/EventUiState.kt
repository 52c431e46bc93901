package unnamed

/**
 * The alarm list screen's state, held by EventStateViewModel.stateFlow and updated by its list
 * collector (AlarmListUpdater): one class under the view model's names, which AlarmListUpdater
 * called AlarmState (loading = showLoading, enabledItems = sortBy, disabledItems = sortOrder,
 * selection = pendingAction, triggered = isRefreshing, shouldBeSeen = isSyncing).
 */
data class EventUiState(
    /** The alarms are still loading. */
    val showLoading: Boolean,
    /** The enabled alarms, as the list shows them. */
    val sortBy: List<AlarmItem>,
    /** The disabled alarms, as the list shows them. */
    val sortOrder: List<AlarmItem>,
    /** The prompt the enable policy asks for, if any (the view model's PromptState). */
    val criteria: Any?,
    val isEditing: Boolean,
    val isSelecting: Boolean,
    /** Set when the settings flag the list watches turns true; cleared when the screen has handled it. */
    val isRefreshing: Boolean,
    /** Whether the screen's one-time hint should be seen. */
    val isSyncing: Boolean,
    /** The screen's mode (the view model's ScreenMode). */
    val mode: Any?,
    /** The alarm to scroll to and highlight (a new or edited one), until the screen has handled it. */
    val pendingAction: AlarmSelection?,
    /** The screen's callback (the view model's UiCallback). */
    val callback: Any?
)

/** The alarm the list scrolls to and highlights: its hash (to tell two selections apart), its id and what to show for it. */
data class AlarmSelection(val hash: Int, val id: Long, val display: Any?)
