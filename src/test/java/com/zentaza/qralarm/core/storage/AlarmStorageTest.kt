package com.zentaza.qralarm.core.storage

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import com.zentaza.qralarm.alarm.receiver.AlarmReceiver
import com.zentaza.qralarm.app.QRAlarmApplication
import com.zentaza.qralarm.core.storage.database.QRAlarmDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import unnamed.AlarmEntity
import unnamed.AlarmNotifier
import unnamed.AlarmTimeCalculator
import unnamed.RepeatingSchedule
import unnamed.Support
import unnamed.WeeklySchedule
import java.time.Clock
import java.time.DayOfWeek

/** An alarm saved through the app's DAO survives reopening the database, and its AlarmManager alarm follows it. */
@RunWith(RobolectricTestRunner::class)
class AlarmStorageTest {
    private val app = RuntimeEnvironment.getApplication() as QRAlarmApplication
    private val weekdays = RepeatingSchedule(WeeklySchedule(DayOfWeek.entries.take(5)))

    /** The database as the app's component opens it: device-protected storage, with its migrations. */
    private fun open(): QRAlarmDatabase =
        Support.databaseBuilder(app.createDeviceProtectedStorageContext(), QRAlarmDatabase::class.java, "QRAlarmDatabase")
            .addMigrations(QRAlarmDatabase.firstMigration, QRAlarmDatabase.secondMigration,
                QRAlarmDatabase.thirdMigration, QRAlarmDatabase.fourthMigration)
            .build()

    private fun work(next: Long) = AlarmEntity(
        0, 7, 30, true, false, next, "MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY", 3, 10, 3, false, null,
        "GENTLE_GUITAR", null, 80, true, false, null, false, 0, false, "Work", 30, 60, null
    )

    @Test
    fun savedAlarmIsReadBackAfterReopening() = runBlocking {
        val next = AlarmTimeCalculator(Clock.systemDefaultZone()).nextOccurrenceMillis(7, 30, weekdays, 0L)
        val first = open()
        val id = first.alarmDao().upsert(work(next))
        first.close()

        val reopened = open()
        val saved = reopened.alarmDao().getAll()
        assertEquals(listOf(work(next).copy(alarmId = id)), saved)
        assertEquals(saved[0], reopened.alarmDao().observeById(id).first())
        assertEquals(-1L, reopened.alarmDao().upsert(saved[0].copy(alarmLabel = "Gym")))
        assertEquals("Gym", reopened.alarmDao().getAll().single().alarmLabel)
        reopened.close()
    }

    @Test
    fun enabledAlarmIsSetAtItsNextOccurrenceAndCancelledWhenDisabled() = runBlocking {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val notifier = AlarmNotifier(alarmManager, app.getSystemService(NotificationManager::class.java)!!, app)
        val next = AlarmTimeCalculator(Clock.systemDefaultZone()).nextOccurrenceMillis(7, 30, weekdays, 0L)
        val dao = open().alarmDao()
        val id = dao.upsert(work(next))
        notifier.scheduleAlarm(id, next)

        val set = shadowOf(alarmManager).nextScheduledAlarm!!
        assertEquals(next, set.triggerAtTime)
        val fire = shadowOf(set.operation).savedIntent
        assertEquals(AlarmReceiver::class.java.name, fire.component!!.className)
        assertEquals(id, fire.getLongExtra(AlarmReceiver.EXTRA_ALARM_ID, -1))
        assertTrue(notifier.isScheduled(id))

        dao.upsert(dao.getAll().single().copy(isAlarmEnabled = false))
        notifier.cancelAlarm(id)
        assertNull(shadowOf(alarmManager).nextScheduledAlarm)
        assertFalse(notifier.isScheduled(id))
    }
}
