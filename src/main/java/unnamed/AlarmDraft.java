/*
 * Holds one immutable, parcelable snapshot of an alarm's editable settings: time of day, a
 * one-time date, a repeating schedule, snooze, ringtone and custom ringtone URIs, volume,
 * vibration, code settings, a cancel lock, an emergency task, a label, and the gentle-wakeup and
 * temporary-mute durations. Changes are made by building a new instance, usually through copy,
 * which takes each field either from a source draft or from an argument, chosen by a bitmask.
 * equals, hashCode and toString all cover the same twenty fields in declaration order.
 * writeToParcel writes them in one fixed order, with a 0/1 presence int before each nullable
 * Integer or Code, and any reader of the Parcel has to consume them in that same order.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmDraft implements Parcelable {
    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<AlarmDraft> CREATOR = new ParcelCreator((byte) 1);
    /**
     * Nullable; writeToParcel writes 0 for null, or 1 followed by the value.
     */
    public final Integer alarmHourOfDay;
    public final Integer alarmMinute;
    /**
     * Compared with == in equals and written as a plain long, so it needs no null handling.
     */
    public final long onlyOnceAlarmDateInMillis;
    public final boolean isOnlyOnceAlarmDateSticky;
    /**
     * Must not be null: hashCode and writeToParcel call methods on it with no null check, so a
     * null value throws there.
     */
    public final RepeatingSchedule alarmRepeatingScheduleWrapper;
    /**
     * Must not be null for the same reason; it is written with Java serialization, so both of its
     * elements have to be serializable.
     */
    public final Pair<Integer, Integer> snoozeNumberToDurationPair;
    /**
     * An enum compared by identity in equals and written by name(), so renaming a constant changes
     * how a parcelled draft is encoded.
     */
    public final Ringtone ringtone;
    /**
     * Nullable; writeParcelable accepts null, so no presence flag is written for either URI.
     */
    public final Uri currentCustomAlarmRingtoneUri;
    public final Uri temporaryCustomAlarmRingtoneUri;
    /**
     * Nullable and parcelled with a presence flag, like the hour and the minute.
     */
    public final Integer alarmVolumePercentage;
    public final boolean areVibrationsEnabled;
    public final boolean isCodeEnabled;
    /**
     * Nullable; when present it is written inline through its own writeToParcel after a presence
     * flag of 1.
     */
    public final Code currentlyAssignedCode;
    public final Code temporaryAssignedCode;
    public final boolean isOpenCodeLinkEnabled;
    public final int cancelLockDurationInMinutes;
    public final boolean isEmergencyTaskEnabled;
    /**
     * Nullable: hashCode maps null to 0 and writeString accepts null.
     */
    public final String alarmLabel;
    public final int gentleWakeupDurationInSeconds;
    public final int temporaryMuteDurationInSeconds;

    /**
     * Stores every argument exactly as given; it checks no ranges or nulls, so the non-null rules
     * on the schedule, the snooze pair and the ringtone are left to callers.
     */
    public AlarmDraft(
        Integer alarmHourOfDay,
        Integer alarmMinute,
        long onlyOnceAlarmDateInMillis,
        boolean isOnlyOnceAlarmDateSticky,
        RepeatingSchedule alarmRepeatingScheduleWrapper,
        Pair snoozeNumberToDurationPair,
        Ringtone ringtone,
        Uri currentCustomAlarmRingtoneUri,
        Uri temporaryCustomAlarmRingtoneUri,
        Integer alarmVolumePercentage,
        boolean areVibrationsEnabled,
        boolean isCodeEnabled,
        Code currentlyAssignedCode,
        Code temporaryAssignedCode,
        boolean isOpenCodeLinkEnabled,
        int cancelLockDurationInMinutes,
        boolean isEmergencyTaskEnabled,
        String alarmLabel,
        int gentleWakeupDurationInSeconds,
        int temporaryMuteDurationInSeconds
    ) {
        this.alarmHourOfDay = alarmHourOfDay;
        this.alarmMinute = alarmMinute;
        this.onlyOnceAlarmDateInMillis = onlyOnceAlarmDateInMillis;
        this.isOnlyOnceAlarmDateSticky = isOnlyOnceAlarmDateSticky;
        this.alarmRepeatingScheduleWrapper = alarmRepeatingScheduleWrapper;
        this.snoozeNumberToDurationPair = snoozeNumberToDurationPair;
        this.ringtone = ringtone;
        this.currentCustomAlarmRingtoneUri = currentCustomAlarmRingtoneUri;
        this.temporaryCustomAlarmRingtoneUri = temporaryCustomAlarmRingtoneUri;
        this.alarmVolumePercentage = alarmVolumePercentage;
        this.areVibrationsEnabled = areVibrationsEnabled;
        this.isCodeEnabled = isCodeEnabled;
        this.currentlyAssignedCode = currentlyAssignedCode;
        this.temporaryAssignedCode = temporaryAssignedCode;
        this.isOpenCodeLinkEnabled = isOpenCodeLinkEnabled;
        this.cancelLockDurationInMinutes = cancelLockDurationInMinutes;
        this.isEmergencyTaskEnabled = isEmergencyTaskEnabled;
        this.alarmLabel = alarmLabel;
        this.gentleWakeupDurationInSeconds = gentleWakeupDurationInSeconds;
        this.temporaryMuteDurationInSeconds = temporaryMuteDurationInSeconds;
    }

    // Each set bit in mask takes the value from source instead of the given argument
    public static AlarmDraft copy(
        AlarmDraft source,
        Integer alarmHourOfDay,
        Integer alarmMinute,
        long onlyOnceAlarmDateInMillis,
        boolean isOnlyOnceAlarmDateSticky,
        RepeatingSchedule alarmRepeatingScheduleWrapper,
        Pair snoozeNumberToDurationPair,
        Ringtone ringtone,
        Uri currentCustomAlarmRingtoneUri,
        Uri temporaryCustomAlarmRingtoneUri,
        Integer alarmVolumePercentage,
        boolean areVibrationsEnabled,
        boolean isCodeEnabled,
        Code currentlyAssignedCode,
        Code temporaryAssignedCode,
        boolean isOpenCodeLinkEnabled,
        int cancelLockDurationInMinutes,
        boolean isEmergencyTaskEnabled,
        String alarmLabel,
        int gentleWakeupDurationInSeconds,
        int temporaryMuteDurationInSeconds,
        int mask
    ) {
        // Bit k of mask (value 2^k) belongs to the k-th field in declaration order, from bit 0 for
        // the hour to bit 19 (524288) for the mute duration. For example, mask 3 (1|2) keeps the
        // source's hour and minute and takes every other value from the arguments, while mask 0
        // ignores source entirely.
        return new AlarmDraft(
            (mask & 1) != 0 ? source.alarmHourOfDay : alarmHourOfDay,
            (mask & 2) != 0 ? source.alarmMinute : alarmMinute,
            (mask & 4) != 0 ? source.onlyOnceAlarmDateInMillis : onlyOnceAlarmDateInMillis,
            (mask & 8) != 0 ? source.isOnlyOnceAlarmDateSticky : isOnlyOnceAlarmDateSticky,
            (mask & 16) != 0 ? source.alarmRepeatingScheduleWrapper : alarmRepeatingScheduleWrapper,
            (mask & 32) != 0 ? source.snoozeNumberToDurationPair : snoozeNumberToDurationPair,
            (mask & 64) != 0 ? source.ringtone : ringtone,
            (mask & 128) != 0 ? source.currentCustomAlarmRingtoneUri : currentCustomAlarmRingtoneUri,
            (mask & 256) != 0 ? source.temporaryCustomAlarmRingtoneUri : temporaryCustomAlarmRingtoneUri,
            (mask & 512) != 0 ? source.alarmVolumePercentage : alarmVolumePercentage,
            (mask & 1024) != 0 ? source.areVibrationsEnabled : areVibrationsEnabled,
            (mask & 2048) != 0 ? source.isCodeEnabled : isCodeEnabled,
            (mask & 4096) != 0 ? source.currentlyAssignedCode : currentlyAssignedCode,
            (mask & 8192) != 0 ? source.temporaryAssignedCode : temporaryAssignedCode,
            (mask & 16384) != 0 ? source.isOpenCodeLinkEnabled : isOpenCodeLinkEnabled,
            (mask & 32768) != 0 ? source.cancelLockDurationInMinutes : cancelLockDurationInMinutes,
            (mask & 65536) != 0 ? source.isEmergencyTaskEnabled : isEmergencyTaskEnabled,
            (mask & 131072) != 0 ? source.alarmLabel : alarmLabel,
            (mask & 262144) != 0 ? source.gentleWakeupDurationInSeconds : gentleWakeupDurationInSeconds,
            (mask & 524288) != 0 ? source.temporaryMuteDurationInSeconds : temporaryMuteDurationInSeconds
        );
    }

    /**
     * Returns 0, which tells the Parcel framework that the written data holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns at the first field that differs, checking fields in declaration order. Nullable
     * fields go through null-safe Intrinsics.areEqual, primitives use ==, and the ringtone enum
     * uses identity.
     */
    @Override
    public final boolean equals(Object _other) {
        if (this == _other) {
            return true;
        } else {
            if (!(_other instanceof AlarmDraft)) {
                return false;
            } else {
                AlarmDraft aother = (AlarmDraft)_other;
                if (!Intrinsics.areEqual(this.alarmHourOfDay, aother.alarmHourOfDay)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.alarmMinute, aother.alarmMinute)) {
                    return false;
                } else if (this.onlyOnceAlarmDateInMillis != aother.onlyOnceAlarmDateInMillis) {
                    return false;
                } else if (this.isOnlyOnceAlarmDateSticky != aother.isOnlyOnceAlarmDateSticky) {
                    return false;
                } else if (!Intrinsics.areEqual(this.alarmRepeatingScheduleWrapper, aother.alarmRepeatingScheduleWrapper)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.snoozeNumberToDurationPair, aother.snoozeNumberToDurationPair)) {
                    return false;
                } else if (this.ringtone != aother.ringtone) {
                    return false;
                } else if (!Intrinsics.areEqual(this.currentCustomAlarmRingtoneUri, aother.currentCustomAlarmRingtoneUri)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.temporaryCustomAlarmRingtoneUri, aother.temporaryCustomAlarmRingtoneUri)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.alarmVolumePercentage, aother.alarmVolumePercentage)) {
                    return false;
                } else if (this.areVibrationsEnabled != aother.areVibrationsEnabled) {
                    return false;
                } else if (this.isCodeEnabled != aother.isCodeEnabled) {
                    return false;
                } else if (!Intrinsics.areEqual(this.currentlyAssignedCode, aother.currentlyAssignedCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.temporaryAssignedCode, aother.temporaryAssignedCode)) {
                    return false;
                } else if (this.isOpenCodeLinkEnabled != aother.isOpenCodeLinkEnabled) {
                    return false;
                } else if (this.cancelLockDurationInMinutes != aother.cancelLockDurationInMinutes) {
                    return false;
                } else if (this.isEmergencyTaskEnabled != aother.isEmergencyTaskEnabled) {
                    return false;
                } else if (!Intrinsics.areEqual(this.alarmLabel, aother.alarmLabel)) {
                    return false;
                } else if (this.gentleWakeupDurationInSeconds != aother.gentleWakeupDurationInSeconds) {
                    return false;
                } else {
                    return this.temporaryMuteDurationInSeconds == aother.temporaryMuteDurationInSeconds;
                }
            }
        }
    }

    /**
     * Folds the fields in declaration order into one running int, multiplying by 31 between steps,
     * with null nullable fields adding 0. Helper calls fold in the long, boolean and int fields.
     * Because it uses exactly the fields that equals compares, equal drafts hash alike.
     */
    @Override
    public final int hashCode() {
        int empty = 0;
        Integer hourOfDay = this.alarmHourOfDay;
        int hourHash = (hourOfDay == null ? 0 : hourOfDay.hashCode()) * 31;
        Integer minute = this.alarmMinute;
        int stickyHash = DataClassHashing.hashBoolean(DataClassHelpers.hashLong((hourHash + (minute == null ? 0 : minute.hashCode())) * 31, 31, this.onlyOnceAlarmDateInMillis), 31, this.isOnlyOnceAlarmDateSticky);
        int scheduleHash = (this.alarmRepeatingScheduleWrapper.hashCode() + stickyHash) * 31;
        int snoozeHash = (this.snoozeNumberToDurationPair.hashCode() + scheduleHash) * 31;
        int ringtoneHash = (this.ringtone.hashCode() + snoozeHash) * 31;
        Uri currentUri = this.currentCustomAlarmRingtoneUri;
        int currentUriHash = (ringtoneHash + (currentUri == null ? 0 : currentUri.hashCode())) * 31;
        Uri temporaryUri = this.temporaryCustomAlarmRingtoneUri;
        int temporaryUriHash = (currentUriHash + (temporaryUri == null ? 0 : temporaryUri.hashCode())) * 31;
        Integer volume = this.alarmVolumePercentage;
        int codeEnabledHash = DataClassHashing.hashBoolean(DataClassHashing.hashBoolean((temporaryUriHash + (volume == null ? 0 : volume.hashCode())) * 31, 31, this.areVibrationsEnabled), 31, this.isCodeEnabled);
        Code currentCode = this.currentlyAssignedCode;
        int currentCodeHash = (codeEnabledHash + (currentCode == null ? 0 : currentCode.hashCode())) * 31;
        Code temporaryCode = this.temporaryAssignedCode;
        int openLinkHash = DataClassHashing.hashBoolean((currentCodeHash + (temporaryCode == null ? 0 : temporaryCode.hashCode())) * 31, 31, this.isOpenCodeLinkEnabled);
        int emergencyHash = DataClassHashing.hashBoolean(DataClassHashing.hashInt(this.cancelLockDurationInMinutes, openLinkHash, 31), 31, this.isEmergencyTaskEnabled);
        String label = this.alarmLabel;
        int labelHash = (emergencyHash + (label != null ? label.hashCode() : empty)) * 31;
        int gentleWakeupHash = DataClassHashing.hashInt(this.gentleWakeupDurationInSeconds, labelHash, 31);
        // The mute duration is added last without a further multiply by 31, which closes the
        // chain.
        return Integer.hashCode(this.temporaryMuteDurationInSeconds) + gentleWakeupHash;
    }

    @Override
    public final String toString() {
        // Prints every field, including the label, the codes and the URIs, so the output carries
        // the full draft.
        return "AlarmDraft(alarmHourOfDay=" + this.alarmHourOfDay + ", alarmMinute=" + this.alarmMinute + ", onlyOnceAlarmDateInMillis=" + this.onlyOnceAlarmDateInMillis + ", isOnlyOnceAlarmDateSticky=" + this.isOnlyOnceAlarmDateSticky + ", alarmRepeatingScheduleWrapper=" + this.alarmRepeatingScheduleWrapper + ", snoozeNumberToDurationPair=" + this.snoozeNumberToDurationPair + ", ringtone=" + this.ringtone + ", currentCustomAlarmRingtoneUri=" + this.currentCustomAlarmRingtoneUri + ", temporaryCustomAlarmRingtoneUri=" + this.temporaryCustomAlarmRingtoneUri + ", alarmVolumePercentage=" + this.alarmVolumePercentage + ", areVibrationsEnabled=" + this.areVibrationsEnabled + ", isCodeEnabled=" + this.isCodeEnabled + ", currentlyAssignedCode=" + this.currentlyAssignedCode + ", temporaryAssignedCode=" + this.temporaryAssignedCode + ", isOpenCodeLinkEnabled=" + this.isOpenCodeLinkEnabled + ", cancelLockDurationInMinutes=" + this.cancelLockDurationInMinutes + ", isEmergencyTaskEnabled=" + this.isEmergencyTaskEnabled + ", alarmLabel=" + this.alarmLabel + ", gentleWakeupDurationInSeconds=" + this.gentleWakeupDurationInSeconds + ", temporaryMuteDurationInSeconds=" + this.temporaryMuteDurationInSeconds + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Nullable Integers are written as a presence int and then the value: an hour of 7 becomes
        // the ints 1 and 7, while null becomes a single 0.
        Integer hourOfDay = this.alarmHourOfDay;
        if (hourOfDay == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(hourOfDay.intValue());
        }

        Integer minute = this.alarmMinute;
        if (minute == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(minute.intValue());
        }

        // The date is written as a long, and booleans are written as ints 1 or 0.
        out.writeLong(this.onlyOnceAlarmDateInMillis);
        out.writeInt(this.isOnlyOnceAlarmDateSticky ? 1 : 0);
        // The schedule is written inline with no presence flag, which is why it has to be
        // non-null.
        this.alarmRepeatingScheduleWrapper.writeToParcel(out, flags);
        out.writeSerializable(this.snoozeNumberToDurationPair);
        // Writes the enum constant's name rather than its ordinal.
        out.writeString(this.ringtone.name());
        out.writeParcelable(this.currentCustomAlarmRingtoneUri, flags);
        out.writeParcelable(this.temporaryCustomAlarmRingtoneUri, flags);
        if (this.alarmVolumePercentage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.alarmVolumePercentage.intValue());
        }

        out.writeInt(this.areVibrationsEnabled ? 1 : 0);
        out.writeInt(this.isCodeEnabled ? 1 : 0);
        // The two codes use the same presence-flag scheme, each written through its own
        // writeToParcel when present.
        if (this.currentlyAssignedCode == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.currentlyAssignedCode.writeToParcel(out, flags);
        }

        if (this.temporaryAssignedCode == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.temporaryAssignedCode.writeToParcel(out, flags);
        }

        out.writeInt(this.isOpenCodeLinkEnabled ? 1 : 0);
        out.writeInt(this.cancelLockDurationInMinutes);
        out.writeInt(this.isEmergencyTaskEnabled ? 1 : 0);
        // writeString writes null labels as null, so no flag is needed.
        out.writeString(this.alarmLabel);
        out.writeInt(this.gentleWakeupDurationInSeconds);
        out.writeInt(this.temporaryMuteDurationInSeconds);
    }
}
