package unnamed

import java.time.DayOfWeek

/** When an alarm repeats: once, or weekly on a set of days. */
sealed interface Repetition

/** Rings once, on the alarm's date. */
object OneTimeSchedule : Repetition {
    override fun toString() = "OneTimeSchedule"
}

/** Rings every week on [days]; the set is never empty. */
data class WeeklySchedule(@JvmField val days: Set<DayOfWeek>) : Repetition {
    constructor(days: Collection<DayOfWeek>) : this(days.toSet())
}
