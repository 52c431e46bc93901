package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.time.DayOfWeek

/**
 * The edit screen's parcelable holder of a [Repetition]. It writes a tag (0 one-time, 1 weekly),
 * then for weekly the number of days and each day's ordinal; [read] reads the same.
 */
data class RepeatingSchedule(@JvmField val schedule: Repetition) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        when (schedule) {
            OneTimeSchedule -> out.writeInt(0)
            is WeeklySchedule -> {
                out.writeInt(1)
                out.writeInt(schedule.days.size)
                for (day in schedule.days) out.writeInt(day.ordinal)
            }
        }
    }

    companion object {
        /** The schedule a holder carries. */
        @JvmStatic
        fun scheduleOf(holder: RepeatingSchedule): Repetition = holder.schedule

        /** Reads what [writeToParcel] wrote. */
        @JvmStatic
        fun read(parcel: Parcel): RepeatingSchedule {
            if (parcel.readInt() == 0) return RepeatingSchedule(OneTimeSchedule)
            val count = parcel.readInt()
            val days = LinkedHashSet<DayOfWeek>()
            repeat(count) { days.add(DayOfWeek.entries[parcel.readInt()]) }
            return RepeatingSchedule(WeeklySchedule(days))
        }
    }
}
