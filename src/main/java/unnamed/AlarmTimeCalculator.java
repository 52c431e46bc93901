package unnamed;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;

/**
 * Calculates the next occurrence for recurring alarms in the clock's time zone.
 */
public final class AlarmTimeCalculator {

    public final Clock clock;

    public AlarmTimeCalculator(Clock clock) {
        this.clock = clock;
    }

    /**
     * Returns the epoch time in millis for a given hour of day and minute for the next
     * occurrence that lies after the current time.
     */
    public final long nextOccurrenceMillis(final int hour, final int minute,
                                             final RepeatingSchedule weekSelection, final long instant) {
        RepeatingSchedule $this$epochMillis = weekSelection;
        $this$epochMillis.getClass();
        Clock clock = this.clock;
        ZonedDateTime now = ZonedDateTime.now(clock);
        Repetition schedule = RepeatingSchedule.scheduleOf($this$epochMillis);

        // One-time alarms take the calendar date of instant at hour:minute in the clock's zone. A
        // time at or before now moves forward exactly one day.
        if (schedule instanceof OneTimeSchedule) {
            ZonedDateTime set = Instant.ofEpochMilli(instant).atZone(clock.getZone()).toLocalDate()
                    .atTime(hour, minute)
                    .atZone(clock.getZone());
            return (set.compareTo(now) <= 0 ? set.plusDays(1L) : set).toInstant().toEpochMilli();
        } else if (schedule instanceof WeeklySchedule) {
            // Weekly alarms start today at hour:minute:00 and step a day at a time until the time
            // is after now and on a selected day. days must be non-empty or the loop never ends.
            ZonedDateTime next = now.withHour(hour)
                    .withMinute(minute)
                    .withSecond(0).withNano(0);

            while (next.compareTo(now) <= 0 || !((WeeklySchedule) schedule).days.contains(next.getDayOfWeek())) {
                next = next.plusDays(1L);
            }
            return next.toInstant().toEpochMilli();
        }

        // Any other schedule type ends in noBranchMatched.
        ContinuationErrors.noBranchMatched();
        return 0L;
    }

    /**
     * Returns the epoch time in millis for a given hour of day and minute for the next occurrence
     * based on [baseTimeMillis].
     */
    public final long atTimeMillis(
            int hour, int minute, long baseTimeMillis, boolean isSnoozeDisabled) {
        Clock clock = this.clock;
        ZonedDateTime now = ZonedDateTime.now(clock);
        now.getClass();
        // The date comes from nextDate. When snoozing is allowed, the base time's date replaces it
        // unless it is earlier. Example: nextDate gives the 3rd and the base is the 5th, so the
        // 5th is used.
        LocalDate localDate = DateHelpers.nextDate(hour, minute, now);
        if (!isSnoozeDisabled) {
            LocalDate localDate1 = Instant.ofEpochMilli(baseTimeMillis).atZone(clock.getZone()).toLocalDate();
            if (!localDate1.isBefore(localDate)) {
                localDate = localDate1;
            }
        }

        return localDate.atTime(hour, minute)
                .atZone(clock.getZone()).toInstant().toEpochMilli();
    }
}
