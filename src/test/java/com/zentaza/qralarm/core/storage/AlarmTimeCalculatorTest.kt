/*
 * Pins the clock with Clock.fixed so every expected millisecond value is a fixed date, and covers
 * AlarmTimeCalculator's one-time, weekly and base-date rules.
 */
package com.zentaza.qralarm.core.storage

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.AlarmTimeCalculator
import unnamed.OneTimeSchedule
import unnamed.RepeatingSchedule
import unnamed.WeeklySchedule
import java.time.Clock
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.ZonedDateTime

/** Next-occurrence rules; "now" is Wednesday 2024-05-15 10:00 in Berlin. */
class AlarmTimeCalculatorTest {
    private val zone = ZoneId.of("Europe/Berlin")
    private val now = ZonedDateTime.of(2024, 5, 15, 10, 0, 0, 0, zone)
    /**
     * A fixed clock makes "now" always Wednesday 10:00 in Berlin, whatever zone the test machine
     * uses.
     */
    private val calculator = AlarmTimeCalculator(Clock.fixed(now.toInstant(), zone))
    private val once = RepeatingSchedule(OneTimeSchedule)

    /**
     * Turns a May 2024 day and time in Berlin into epoch milliseconds, the unit the calculator
     * returns.
     */
    private fun at(day: Int, hour: Int, minute: Int) =
        ZonedDateTime.of(2024, 5, day, hour, minute, 0, 0, zone).toInstant().toEpochMilli()

    @Test
    fun oneTimeAlarmRingsOnItsDateOrTheNextDayWhenThatTimeHasPassed() {
        val today = now.toInstant().toEpochMilli()
        assertEquals(at(15, 11, 30), calculator.nextOccurrenceMillis(11, 30, once, today))
        // 7:30 has already passed at 10:00, so the one-time alarm moves to Thursday the 16th.
        assertEquals(at(16, 7, 30), calculator.nextOccurrenceMillis(7, 30, once, today))
        // A time equal to now counts as passed: 10:00 gives the next day, not today.
        assertEquals(at(16, 10, 0), calculator.nextOccurrenceMillis(10, 0, once, today))
        // A base date after today is kept: a base of midnight on the 20th gives 7:30 that day.
        assertEquals(at(20, 7, 30), calculator.nextOccurrenceMillis(7, 30, once, at(20, 0, 0)))
    }

    @Test
    fun weeklyAlarmRingsOnTheNextSelectedDayAfterNow() {
        // DayOfWeek.entries starts at Monday, so taking five gives Monday to Friday.
        val weekdays = RepeatingSchedule(WeeklySchedule(DayOfWeek.entries.take(5)))
        assertEquals(at(15, 11, 0), calculator.nextOccurrenceMillis(11, 0, weekdays, 0L))
        assertEquals(at(16, 7, 30), calculator.nextOccurrenceMillis(7, 30, weekdays, 0L))
        val monday = RepeatingSchedule(WeeklySchedule(listOf(DayOfWeek.MONDAY)))
        assertEquals(at(20, 7, 30), calculator.nextOccurrenceMillis(7, 30, monday, 0L))
        val wednesday = RepeatingSchedule(WeeklySchedule(listOf(DayOfWeek.WEDNESDAY)))
        // 9:59 passed one minute before now, so the only selected day, Wednesday, moves a full
        // week on to the 22nd.
        assertEquals(at(22, 9, 59), calculator.nextOccurrenceMillis(9, 59, wednesday, 0L))
    }

    @Test
    fun snoozeTimeTakesTheBaseDateUnlessItIsEarlier() {
        // A base date earlier than today is ignored: 7:30 on the 10th becomes the next 7:30 after
        // now, the 16th.
        assertEquals(at(16, 7, 30), calculator.atTimeMillis(7, 30, at(10, 0, 0), false))
        assertEquals(at(18, 7, 30), calculator.atTimeMillis(7, 30, at(18, 0, 0), false))
        // With the last argument true, the later base date on the 18th is not used and the result
        // is the 16th again.
        assertEquals(at(16, 7, 30), calculator.atTimeMillis(7, 30, at(18, 0, 0), true))
    }
}
