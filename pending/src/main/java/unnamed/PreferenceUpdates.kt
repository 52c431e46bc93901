package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/* The settings writes of the settings repository (AppServiceHub kind 2), each an edit block. */

/** Kind 1 alarmMissedDetected, 2 emergencyDisableRepeatingAlarms, 3 introductionFinished, 4 hasMigratedDefaultAlarmCode. */
class BooleanPrefUpdate(private val value: Boolean, completion: Continuation<*>?, private val kind: Byte) :
    suspend (MutablePreferences) -> kotlin.Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val key = when (kind.toInt()) {
            1 -> AppServiceHub.ALARM_MISSED_DETECTED
            2 -> AppServiceHub.EMERGENCY_DISABLE_REPEATING_ALARMS
            3 -> AppServiceHub.INTRODUCTION_FINISHED
            else -> AppServiceHub.HAS_MIGRATED_DEFAULT_ALARM_CODE
        }
        preferences[key.booleanKey] = value
    }
}
