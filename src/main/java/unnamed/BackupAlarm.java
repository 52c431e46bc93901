/*
 * Immutable value record of one alarm's settings. The constructor stores all nineteen arguments
 * exactly as given. equals, hashCode and toString each walk every field in declaration order, so a
 * new field must be added to all four members, or records that look equal will compare or hash
 * differently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BackupAlarm {
    public final long alarmId;
    public final int alarmHourOfDay;
    public final int alarmMinute;

    /**
     * Stored as a plain long. Nothing here ties it to alarmHourOfDay and alarmMinute or recomputes
     * it.
     */
    public final long nextAlarmTimeInMillis;

    /**
     * May be null: equals treats two nulls as equal, and hashCode gives null a contribution of 0.
     */
    public final String repeatingAlarmDays;
    public final int numberOfSnoozes;
    public final int snoozeDurationInMinutes;

    /**
     * equals compares it null-tolerantly, but its hash goes through HashUtils.addStringHash rather
     * than the inline null check used for the other two Strings.
     */
    public final String ringtone;
    public final boolean hasCustomRingtoneFile;

    public final int alarmVolumePercentage;
    public final boolean areVibrationsEnabled;

    public final boolean isUsingCode;
    /**
     * Boxed so it can be null. equals compares it by value through Intrinsics.areEqual, not by
     * reference, so two distinct Long objects holding the same id still match, and hashCode counts
     * null as 0.
     */
    public final Long assignedCodeId;
    public final boolean isOpenCodeLinkEnabled;
    public final int cancelLockDurationInMinutes;
    public final boolean isEmergencyTaskEnabled;
    public final String alarmLabel;

    public final int gentleWakeUpDurationInSeconds;
    public final int temporaryMuteDurationInSeconds;

    public BackupAlarm(long alarmId, int alarmHourOfDay, int alarmMinute, long nextAlarmTimeInMillis,
                       String repeatingAlarmDays, int numberOfSnoozes, int snoozeDurationInMinutes,
                       String ringtone, boolean hasCustomRingtoneFile, int alarmVolumePercentage,
                       boolean areVibrationsEnabled, boolean isUsingCode, Long assignedCodeId,
                       boolean isOpenCodeLinkEnabled, int cancelLockDurationInMinutes,
                       boolean isEmergencyTaskEnabled, String alarmLabel,
                       int gentleWakeUpDurationInSeconds, int temporaryMuteDurationInSeconds) {
        // There are no range checks: an hour of 25, a negative duration or a volume above 100 is
        // kept as given.
        this.alarmId = alarmId;
        this.alarmHourOfDay = alarmHourOfDay;
        this.alarmMinute = alarmMinute;

        this.nextAlarmTimeInMillis = nextAlarmTimeInMillis;

        this.repeatingAlarmDays = repeatingAlarmDays;
        this.numberOfSnoozes = numberOfSnoozes;
        this.snoozeDurationInMinutes = snoozeDurationInMinutes;

        this.ringtone = ringtone;
        this.hasCustomRingtoneFile = hasCustomRingtoneFile;

        this.alarmVolumePercentage = alarmVolumePercentage;
        this.areVibrationsEnabled = areVibrationsEnabled;

        this.isUsingCode = isUsingCode;
        this.assignedCodeId = assignedCodeId;
        this.isOpenCodeLinkEnabled = isOpenCodeLinkEnabled;
        this.cancelLockDurationInMinutes = cancelLockDurationInMinutes;
        this.isEmergencyTaskEnabled = isEmergencyTaskEnabled;
        this.alarmLabel = alarmLabel;

        this.gentleWakeUpDurationInSeconds = gentleWakeUpDurationInSeconds;
        this.temporaryMuteDurationInSeconds = temporaryMuteDurationInSeconds;
    }

    /**
     * Returns false at the first field that differs, checking in declaration order. Primitive
     * fields use !=, while the String and Long fields go through Intrinsics.areEqual, which treats
     * two nulls as equal and otherwise calls equals. Because the class is final, the instanceof
     * test admits only BackupAlarm itself.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackupAlarm)) return false;
        BackupAlarm o = (BackupAlarm) other;
        if (alarmId != o.alarmId) return false;
        if (alarmHourOfDay != o.alarmHourOfDay) return false;
        if (alarmMinute != o.alarmMinute) return false;
        if (nextAlarmTimeInMillis != o.nextAlarmTimeInMillis) return false;
        if (!Intrinsics.areEqual(repeatingAlarmDays, o.repeatingAlarmDays)) return false;
        if (numberOfSnoozes != o.numberOfSnoozes) return false;
        if (snoozeDurationInMinutes != o.snoozeDurationInMinutes) return false;
        if (!Intrinsics.areEqual(ringtone, o.ringtone)) return false;
        if (hasCustomRingtoneFile != o.hasCustomRingtoneFile) return false;
        if (alarmVolumePercentage != o.alarmVolumePercentage) return false;
        if (areVibrationsEnabled != o.areVibrationsEnabled) return false;
        if (isUsingCode != o.isUsingCode) return false;
        if (!Intrinsics.areEqual(assignedCodeId, o.assignedCodeId)) return false;
        if (isOpenCodeLinkEnabled != o.isOpenCodeLinkEnabled) return false;
        if (cancelLockDurationInMinutes != o.cancelLockDurationInMinutes) return false;
        if (isEmergencyTaskEnabled != o.isEmergencyTaskEnabled) return false;
        if (!Intrinsics.areEqual(alarmLabel, o.alarmLabel)) return false;
        if (gentleWakeUpDurationInSeconds != o.gentleWakeUpDurationInSeconds) return false;
        return temporaryMuteDurationInSeconds == o.temporaryMuteDurationInSeconds;
    }

    @Override
    public int hashCode() {
        // Starts the 31-multiplier chain with alarmId's hash times 31, where Long.hashCode XORs
        // the upper and lower 32 bits. Each later step mixes in one field, so reordering the steps
        // changes every hash. Int overflow simply wraps.
        int result = Long.hashCode(alarmId) * 31;

        result = HashUtils.addIntHash(alarmHourOfDay, result, 31);
        result = HashUtils.addIntHash(alarmMinute, result, 31);
        result = DataClassHelpers.addLongHash(result, 31, nextAlarmTimeInMillis);

        // This is the inline form of one step for a nullable field: add its hash, using 0 for
        // null, then multiply by 31.
        result += (repeatingAlarmDays == null ? 0 : repeatingAlarmDays.hashCode()); result *= 31;
        result = HashUtils.addIntHash(numberOfSnoozes, result, 31);
        result = HashUtils.addIntHash(snoozeDurationInMinutes, result, 31);

        result = HashUtils.addStringHash(result, 31, ringtone);
        result = HashUtils.addBooleanHash(result, 31, hasCustomRingtoneFile);

        result = HashUtils.addIntHash(alarmVolumePercentage, result, 31);
        result = HashUtils.addBooleanHash(result, 31, areVibrationsEnabled);
        result = HashUtils.addBooleanHash(result, 31, isUsingCode);

        // assignedCodeId follows the same rule. Because the boxed Long's hashCode depends only on
        // its value, equal ids give equal contributions.
        result += (assignedCodeId == null ? 0 : assignedCodeId.hashCode()); result *= 31;
        result = HashUtils.addBooleanHash(result, 31, isOpenCodeLinkEnabled);
        result = HashUtils.addIntHash(cancelLockDurationInMinutes, result, 31);
        result = HashUtils.addBooleanHash(result, 31, isEmergencyTaskEnabled);

        result += (alarmLabel == null ? 0 : alarmLabel.hashCode()); result *= 31;
        result = HashUtils.addIntHash(gentleWakeUpDurationInSeconds, result, 31);
        // The last field is added without a trailing multiply. Integer.hashCode returns the int
        // itself, so a temporaryMuteDurationInSeconds of 30 adds exactly 30.
        result = Integer.hashCode(temporaryMuteDurationInSeconds) + result;
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order. Null fields appear as the text
        // null through string concatenation.
        return "BackupAlarm(" +
                "alarmId=" + alarmId +
                ", alarmHourOfDay=" + alarmHourOfDay +
                ", alarmMinute=" + alarmMinute +
                ", nextAlarmTimeInMillis=" + nextAlarmTimeInMillis +
                ", repeatingAlarmDays=" + repeatingAlarmDays +
                ", numberOfSnoozes=" + numberOfSnoozes +
                ", snoozeDurationInMinutes=" + snoozeDurationInMinutes +
                ", ringtone=" + ringtone +
                ", hasCustomRingtoneFile=" + hasCustomRingtoneFile +
                ", alarmVolumePercentage=" + alarmVolumePercentage +
                ", areVibrationsEnabled=" + areVibrationsEnabled +
                ", isUsingCode=" + isUsingCode +
                ", assignedCodeId=" + assignedCodeId +
                ", isOpenCodeLinkEnabled=" + isOpenCodeLinkEnabled +
                ", cancelLockDurationInMinutes=" + cancelLockDurationInMinutes +
                ", isEmergencyTaskEnabled=" + isEmergencyTaskEnabled +
                ", alarmLabel=" + alarmLabel +
                ", gentleWakeUpDurationInSeconds=" + gentleWakeUpDurationInSeconds +
                ", temporaryMuteDurationInSeconds=" + temporaryMuteDurationInSeconds +
                ")";
    }
}
