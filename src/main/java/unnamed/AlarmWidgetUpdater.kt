/*
 * Keeps home-screen Glance widgets showing the next alarm. launchRefresh starts a background
 * refresh on an IO scope. updateWidgets asks widgetBuilder for one WidgetState, which getNextAlarm
 * feeds by comparing the earliest enabled alarm with the earliest active snooze, and updateWidget
 * writes that state into each widget's preferences before redrawing it. Day labels such as today
 * or tomorrow depend on the current date, so scheduleMidnightUpdate sets a wake-up broadcast to
 * the widget receiver at the next local midnight.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.UserManager
import android.text.format.DateFormat
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import com.zentaza.qralarm.R
import com.zentaza.qralarm.features.widget.QRAlarmWidgetReceiver
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

public class AlarmWidgetUpdater(
    public val alarmRepository: AppServiceHub,
    public val alarmManager: AlarmManager,
    public val context: Context,
) {
    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope, so later launchRefresh
     * calls can still start work on it.
     */
    public val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    public var refreshJob: Job? = null
    public var widgetJob: Job? = null

    // Finds the earliest enabled alarm and the earliest active snooze.
    // The pair holds a null alarm when neither exists; the flag tells whether the alarm is snoozed.
    public suspend fun getNextAlarm(): Pair<Alarm?, Boolean> {
        // Retrieve the initial list of alarms from the repository.
        val alarms = alarmRepository.getAlarmFlow().first()

        // Filter the list of alarms to only include enabled alarms.
        val enabledAlarms = alarms.filter { alarm -> alarm.isAlarmEnabled }

        // Find the next alarm based on the time.
        val nextEnabledAlarm =
            if (enabledAlarms.isEmpty()) {
                null
            } else {
                // minBy throws on an empty list, which the isEmpty check above rules out.
                enabledAlarms.minBy { alarm -> alarm.nextAlarmTimeInMillis }
            }

        // Find the next snoozed alarm based on the time the alarm was snoozed until.
        val nextSnoozedAlarm =
            alarms
                .filter { alarm ->
                    alarm.snoozeSettings.nextSnoozedAlarmTimeInMillis != null && alarm.snoozeSettings.isAlarmSnoozed
                }.minByOrNull { alarm ->
                    alarm.snoozeSettings.nextSnoozedAlarmTimeInMillis ?: Long.MAX_VALUE
                }

        // Return the next alarm or snoozed alarm, whichever comes first.
        val nextEnabledAlarmTime =
            nextEnabledAlarm?.nextAlarmTimeInMillis
                ?: Long.MAX_VALUE
        val nextSnoozedAlarmTime =
            nextSnoozedAlarm?.snoozeSettings?.nextSnoozedAlarmTimeInMillis
                ?: Long.MAX_VALUE
        // A missing alarm counts as Long.MAX_VALUE, so whichever one exists wins alone; on equal
        // times the snooze wins, e.g. an enabled alarm at 1000 and a snooze at 1000 give the
        // snoozed alarm with true.
        return when {
            nextEnabledAlarm == null && nextSnoozedAlarm == null -> Pair(null, false)
            nextEnabledAlarmTime < nextSnoozedAlarmTime -> Pair(nextEnabledAlarm, false)
            else -> Pair(nextSnoozedAlarm, true)
        }
    }

    public suspend fun updateWidgets() {
        // Get the Glance IDs for all active widgets.
        val glanceIds =
            GlanceAppWidgetManager(context)
                .getGlanceIds(WidgetUpdater::class.java)
        // With no widgets placed, returning here skips reading the alarm repository.
        if (glanceIds.isEmpty()) {
            return
        }
        val widget = WidgetUpdater()
        // The state is built once and shared by every widget, so all of them show the same alarm.
        val widgetState = widgetBuilder()
        // Store the new state for each widget, then redraw it.
        glanceIds.forEach { glanceId -> updateWidget(widget, glanceId, widgetState) }
    }

    /** Stores widgetState as one widget's state, then redraws it. */
    public suspend fun updateWidget(widget: GlanceAppWidget, glanceId: GlanceId, widgetState: WidgetState) {
        // The four string keys are written before update is called, so the redraw reads the new
        // values rather than the previous ones.
        updateAppWidgetState(context, glanceId) { prefs ->
            prefs[stringPreferencesKey("type")] = widgetState.type.name
            prefs[stringPreferencesKey("title")] = widgetState.title
            prefs[stringPreferencesKey("time")] = widgetState.timeText
            prefs[stringPreferencesKey("day")] = widgetState.dayText
        }
        widget.update(context, glanceId)
    }

    public fun launchRefresh() {
        val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
        // While the user is still locked, as after a reboot before the first unlock, no refresh
        // runs.
        if (!userManager.isUserUnlocked) return
        // Cancelling the previous job lets only the latest refresh write widget state when calls
        // arrive in quick succession.
        refreshJob?.cancel()
        refreshJob =
            scope.launch {
                updateWidgets()
            }
    }

    public fun formatDay(millis: Long): String {
        // The target date and today both use the system default zone, so an alarm at 00:30 local
        // time on the next date gives the tomorrow string even though it is less than a day away.
        val targetDate =
            Instant
                .ofEpochMilli(millis)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
        val today = LocalDate.now()
        return when {
            targetDate == today -> context.getString(R.string.widget_today)
            targetDate == today.plusDays(1) -> context.getString(R.string.widget_tomorrow)
            else -> TimeFormatter.formatDate(millis)
        }
    }

    public suspend fun widgetBuilder(): WidgetState {
        val nextAlarm = getNextAlarm()
        val alarm = nextAlarm.first
        val is24H = DateFormat.is24HourFormat(context)

        return when {
            alarm == null -> {
                WidgetState(
                    WidgetStateType.NO_ALARM,
                    context.getString(R.string.no_alarms),
                    "--:--",
                    context.getString(R.string.widget_tap_to_add),
                )
            }
            // The flag from getNextAlarm selects the snooze time instead of the alarm's regular
            // next time.
            nextAlarm.second -> {
                // Snoozed
                val time = alarm.snoozeSettings.nextSnoozedAlarmTimeInMillis ?: 0L
                WidgetState(
                    WidgetStateType.SNOOZED,
                    context.getString(R.string.snooze),
                    TimeFormatter.formatTime(time, is24H),
                    formatDay(time),
                )
            }
            else -> {
                // Normal
                val time = alarm.nextAlarmTimeInMillis
                // A null label falls back to the generic next-alarm title.
                val label = alarm.alarmLabel ?: context.getString(R.string.widget_next_alarm)
                WidgetState(
                    WidgetStateType.NORMAL,
                    label,
                    TimeFormatter.formatTime(time, is24H),
                    formatDay(time),
                )
            }
        }
    }

    public fun scheduleMidnightUpdate() {
        // Start of the next day in the system zone, e.g. a call at 22:15 gives 00:00 of the
        // following date.
        val nextMidnight =
            LocalDate
                .now()
                .plusDays(1)
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()

        val intent =
            Intent(context, QRAlarmWidgetReceiver::class.java).apply {
                action = "com.example.qralarm.ACTION_WIDGET_MIDNIGHT_UPDATE"
            }

        // The same request code and intent with FLAG_UPDATE_CURRENT match the earlier
        // PendingIntent, so rescheduling replaces the prior midnight alarm instead of adding
        // another.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                105,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31, exact alarms need permission; without it setExactAndAllowWhileIdle
            // throws a SecurityException, so the inexact call is used instead.
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    nextMidnight,
                    pendingIntent,
                )
            } else {
                // Fall back to an inexact alarm when exact alarms are not allowed.
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    nextMidnight,
                    pendingIntent,
                )
            }
        } else {
            // Below API 31 no permission check is needed for exact alarms.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                nextMidnight,
                pendingIntent,
            )
        }
    }
}
