package unnamed

/**
 * An alarm as the app uses it, read from and written to its [AlarmEntity] row. Fields that are one
 * column carry that column's name; the snooze columns are grouped in [snoozeSettings], the volume
 * column in [alarmVolume] and the assigned code id resolved to [assignedCode].
 */
data class Alarm(
    val alarmId: Long,
    val alarmHourOfDay: Int,
    val alarmMinute: Int,
    val isAlarmEnabled: Boolean,
    val isAlarmRunning: Boolean,
    /** Once, or weekly on the days the column lists. */
    val repeatingAlarmDays: Repetition,
    val nextAlarmTimeInMillis: Long,
    val snoozeSettings: SnoozeSettings,
    val ringtone: Ringtone,
    val customRingtoneUriString: String?,
    val alarmVolume: AlarmVolume,
    val areVibrationsEnabled: Boolean,
    val isUsingCode: Boolean,
    val assignedCode: Code?,
    val isOpenCodeLinkEnabled: Boolean,
    val cancelLockDurationInMinutes: Int,
    val isEmergencyTaskEnabled: Boolean,
    val alarmLabel: String?,
    val gentleWakeUpDurationInSeconds: Int,
    val temporaryMuteDurationInSeconds: Int,
    val skipAlarmUntilTimeInMillis: Long?
) {
    /** The ringing controller's names (PointerDispatcher.playAlarm): the volume in percent of the alarm stream's maximum (-1: the device's own alarm volume). */
    @JvmField val volume: Int = (alarmVolume as? FixedVolume)?.percentage ?: -1
    /** The sound, its custom file and whether it vibrates, as the ringing controller reads them. */
    @JvmField val sound: Ringtone = ringtone
    @JvmField val customSoundUri: String? = customRingtoneUriString
    @JvmField val vibrate: Boolean = areVibrationsEnabled
}

/** How many snoozes an alarm allows, and for how many minutes each. */
data class SnoozeRange(val numberOfSnoozes: Int, val snoozeDurationInMinutes: Int)

/** An alarm's snooze settings and state: snoozes left, whether it is snoozed and until when. */
data class SnoozeSettings(
    val numberOfSnoozesToDuration: SnoozeRange,
    val numberOfSnoozesLeft: Int,
    val isAlarmSnoozed: Boolean,
    val nextSnoozedAlarmTimeInMillis: Long?
)

/** The volume an alarm rings at: the device's alarm volume, or a fixed percentage of it. */
sealed interface AlarmVolume

object SystemVolume : AlarmVolume {
    override fun toString() = "SystemVolume"
}

data class FixedVolume(val percentage: Int) : AlarmVolume
