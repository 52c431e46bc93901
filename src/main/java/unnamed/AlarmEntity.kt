package unnamed

/**
 * One row of the `alarm` table; each field is the column of the same name (ActionDispatcher kind 6
 * reads them in this order). repeatingAlarmDays holds DayOfWeek names joined by ", ", or null for a
 * one-time alarm; ringtone holds a [Ringtone] name.
 */
data class AlarmEntity(
    val alarmId: Long,
    val alarmHourOfDay: Int,
    val alarmMinute: Int,
    val isAlarmEnabled: Boolean,
    val isAlarmRunning: Boolean,
    val nextAlarmTimeInMillis: Long,
    val repeatingAlarmDays: String?,
    val numberOfSnoozes: Int,
    val snoozeDurationInMinutes: Int,
    val numberOfSnoozesLeft: Int,
    val isAlarmSnoozed: Boolean,
    val nextSnoozedAlarmTimeInMillis: Long?,
    val ringtone: String,
    val customRingtoneUriString: String?,
    val alarmVolumePercentage: Int,
    val areVibrationsEnabled: Boolean,
    val isUsingCode: Boolean,
    val assignedCodeId: Long?,
    val isOpenCodeLinkEnabled: Boolean,
    val cancelLockDurationInMinutes: Int,
    val isEmergencyTaskEnabled: Boolean,
    val alarmLabel: String?,
    val gentleWakeUpDurationInSeconds: Int,
    val temporaryMuteDurationInSeconds: Int,
    val skipAlarmUntilTimeInMillis: Long?
)
