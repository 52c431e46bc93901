package unnamed

/** Kinds of what the home-screen widget shows. */
enum class WidgetStateType {
    NO_ALARM,
    SNOOZED,
    NORMAL,
}

/** What the home-screen widget shows: a title (label, "Snooze" or "No alarms"), the time and the day line. */
data class WidgetState(
    val type: WidgetStateType,
    val title: String,
    val timeText: String,
    val dayText: String,
)
