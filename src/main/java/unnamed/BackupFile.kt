/*
 * encode and decode mirror each other. encode turns the list, in order, into a JSONArray with one
 * JSONObject per alarm. decode walks that array by index back into BackupAlarm values, reading
 * each key under the same name. Nullable fields are written as JSONObject.NULL and read back
 * through an isNull check.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * The `.qralarmbackup` file: JSON, an array with one object per alarm whose keys are
 * [BackupAlarm]'s nineteen field names (as kotlinx.serialization's Json writes a list of a
 * serializable class; nulls written out). Unknown keys are ignored when reading.
 */
object BackupFile {
    @JvmStatic
    fun encode(alarms: List<BackupAlarm>): String {
        val array = JSONArray()
        for (a in alarms) {
            val o = JSONObject()
            o.put("alarmId", a.alarmId)
            o.put("alarmHourOfDay", a.alarmHourOfDay)
            o.put("alarmMinute", a.alarmMinute)
            o.put("nextAlarmTimeInMillis", a.nextAlarmTimeInMillis)
            // JSONObject.NULL keeps the key present with a JSON null, since putting a Kotlin null
            // would drop the key.
            o.put("repeatingAlarmDays", a.repeatingAlarmDays ?: JSONObject.NULL)
            o.put("numberOfSnoozes", a.numberOfSnoozes)
            o.put("snoozeDurationInMinutes", a.snoozeDurationInMinutes)
            o.put("ringtone", a.ringtone)
            o.put("hasCustomRingtoneFile", a.hasCustomRingtoneFile)
            o.put("alarmVolumePercentage", a.alarmVolumePercentage)
            o.put("areVibrationsEnabled", a.areVibrationsEnabled)
            o.put("isUsingCode", a.isUsingCode)
            o.put("assignedCodeId", a.assignedCodeId ?: JSONObject.NULL)
            o.put("isOpenCodeLinkEnabled", a.isOpenCodeLinkEnabled)
            o.put("cancelLockDurationInMinutes", a.cancelLockDurationInMinutes)
            o.put("isEmergencyTaskEnabled", a.isEmergencyTaskEnabled)
            o.put("alarmLabel", a.alarmLabel ?: JSONObject.NULL)
            o.put("gentleWakeUpDurationInSeconds", a.gentleWakeUpDurationInSeconds)
            o.put("temporaryMuteDurationInSeconds", a.temporaryMuteDurationInSeconds)
            array.put(o)
        }
        // The result is compact JSON with no line breaks, which BackupRepository writes as UTF-8.
        return array.toString()
    }

    /** The alarms of a backup file's text; a malformed file or a missing key throws org.json.JSONException. */
    @JvmStatic
    fun decode(text: String): List<BackupAlarm> {
        // Text that is not a JSON array throws JSONException here; an empty array gives an empty
        // list.
        val array = JSONArray(text)
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            // The arguments are positional and follow the order of the keys in encode, so a new
            // field has to go at the same place in both.
            BackupAlarm(
                o.getLong("alarmId"), o.getInt("alarmHourOfDay"), o.getInt("alarmMinute"), o.getLong("nextAlarmTimeInMillis"),
                o.nullableString("repeatingAlarmDays"), o.getInt("numberOfSnoozes"), o.getInt("snoozeDurationInMinutes"),
                o.getString("ringtone"), o.getBoolean("hasCustomRingtoneFile"), o.getInt("alarmVolumePercentage"),
                o.getBoolean("areVibrationsEnabled"), o.getBoolean("isUsingCode"),
                if (o.isNull("assignedCodeId")) null else o.getLong("assignedCodeId"),
                o.getBoolean("isOpenCodeLinkEnabled"), o.getInt("cancelLockDurationInMinutes"), o.getBoolean("isEmergencyTaskEnabled"),
                o.nullableString("alarmLabel"), o.getInt("gentleWakeUpDurationInSeconds"), o.getInt("temporaryMuteDurationInSeconds")
            )
        }
    }

    /**
     * isNull is true both for a JSON null and for a missing key, so an absent optional field reads
     * as null instead of throwing.
     */
    private fun JSONObject.nullableString(key: String): String? = if (isNull(key)) null else getString(key)
}
