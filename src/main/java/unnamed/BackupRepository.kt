package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The backup view model's repository ("merger"): writes every alarm into a backup file and merges a
 * backup file's alarms into the database (an alarm whose id exists is replaced, others are added),
 * each then scheduled through the component's [scheduler]. Files are read and written through the
 * ContentResolver (document uris from the create-document / open-document launchers).
 */
class BackupRepository(
    @JvmField val context: Context,
    @JvmField val dao: AlarmDao,
    @JvmField val scheduler: AlarmScheduler
) {
    /** The alarms as a backup holds them. */
    suspend fun backupAlarms(): List<BackupAlarm> = dao.getAll().map { e ->
        BackupAlarm(
            e.alarmId, e.alarmHourOfDay, e.alarmMinute, e.nextAlarmTimeInMillis, e.repeatingAlarmDays, e.numberOfSnoozes,
            e.snoozeDurationInMinutes, e.ringtone, e.customRingtoneUriString != null, e.alarmVolumePercentage,
            e.areVibrationsEnabled, e.isUsingCode, e.assignedCodeId, e.isOpenCodeLinkEnabled, e.cancelLockDurationInMinutes,
            e.isEmergencyTaskEnabled, e.alarmLabel, e.gentleWakeUpDurationInSeconds, e.temporaryMuteDurationInSeconds
        )
    }

    /** Writes a backup of every alarm into [uri]; gives how many alarms it holds. */
    suspend fun writeBackup(uri: Uri): Int {
        val alarms = backupAlarms()
        val text = BackupFile.encode(alarms)
        withContext(Dispatchers.IO) {
            val out = context.contentResolver.openOutputStream(uri, "wt") ?: throw java.io.IOException("cannot open $uri")
            out.use { it.write(text.toByteArray(Charsets.UTF_8)) }
        }
        return alarms.size
    }

    /** Restores the backup in [uri]: its alarms replace or join the stored ones, enabled and scheduled; gives how many. */
    suspend fun restoreBackup(uri: Uri): Int {
        val text = withContext(Dispatchers.IO) {
            val input = context.contentResolver.openInputStream(uri) ?: throw java.io.IOException("cannot open $uri")
            input.use { String(it.readBytes(), Charsets.UTF_8) }
        }
        val alarms = BackupFile.decode(text)
        for (alarm in alarms) {
            val id = dao.upsert(toEntity(alarm)).takeIf { it > 0L } ?: alarm.alarmId
            scheduler.schedule(id)
        }
        return alarms.size
    }

    /**
     * The row of a restored alarm: enabled, not ringing, all its snoozes left, neither snoozed nor
     * skipped. A custom sound is the alarm's copy in the app's files when that file is there (the
     * file is not in the backup); otherwise the alarm plays the default sound.
     */
    fun toEntity(b: BackupAlarm): AlarmEntity {
        val soundFile = File(context.filesDir, "${b.alarmId}")
        val customUri = if (b.hasCustomRingtoneFile && soundFile.exists()) Uri.fromFile(soundFile).toString() else null
        return AlarmEntity(
            b.alarmId, b.alarmHourOfDay, b.alarmMinute, true, false, b.nextAlarmTimeInMillis, b.repeatingAlarmDays,
            b.numberOfSnoozes, b.snoozeDurationInMinutes, b.numberOfSnoozes, false, null, b.ringtone, customUri,
            b.alarmVolumePercentage, b.areVibrationsEnabled, b.isUsingCode, b.assignedCodeId, b.isOpenCodeLinkEnabled,
            b.cancelLockDurationInMinutes, b.isEmergencyTaskEnabled, b.alarmLabel, b.gentleWakeUpDurationInSeconds,
            b.temporaryMuteDurationInSeconds, null
        )
    }
}
