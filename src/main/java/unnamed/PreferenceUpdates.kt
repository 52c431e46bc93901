package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/*
 * The settings writes of the settings repository (AppServiceHub kind 2), each an edit block run by
 * DataStore's edit. The key each kind writes is the companion key of AppServiceHub it names.
 */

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

/** Kind 0 theme (a Theme's serial name), kind 1 temporaryScannedCode. */
class TextUpdate(private val value: String, completion: Continuation<*>?, private val kind: Byte) :
    suspend (MutablePreferences) -> kotlin.Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val key = if (kind.toInt() == 0) AppServiceHub.THEME else AppServiceHub.TEMPORARY_SCANNED_CODE
        preferences[key.stringKey] = value
    }
}

/**
 * Kind 17 defaultAlarmCodeId (a code id; null removes the default code), kind 18 emergencySliderRange
 * (an IntRange, stored as "first..last").
 */
class ValueUpdate(private val value: Any?, completion: Continuation<*>?, private val kind: Byte) :
    suspend (MutablePreferences) -> kotlin.Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (kind.toInt() == 17) {
            val key = AppServiceHub.DEFAULT_ALARM_CODE_ID.longKey
            if (value == null) preferences.remove(key) else preferences[key] = value as Long
        } else {
            preferences[AppServiceHub.EMERGENCY_SLIDER_RANGE.stringKey] = encodeRange(value as IntRange)
        }
    }

    companion object {
        /** "first..last", what [decodeRange] reads. */
        @JvmStatic
        fun encodeRange(range: IntRange): String = "${range.first}..${range.last}"

        /** The range [encodeRange] wrote, or null for anything else. */
        @JvmStatic
        fun decodeRange(text: String?): IntRange? {
            val parts = text?.split("..") ?: return null
            if (parts.size != 2) return null
            val first = parts[0].toIntOrNull() ?: return null
            val last = parts[1].toIntOrNull() ?: return null
            return first..last
        }
    }
}

/** emergencyRequiredMatches: how many slider matches the emergency task asks for. */
class CodeIdUpdate(private val value: Int, completion: Continuation<*>?) : suspend (MutablePreferences) -> kotlin.Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppServiceHub.EMERGENCY_REQUIRED_MATCHES.intKey] = value
    }
}

/** whatsNewLastShownVersionCode: the version code whose "what's new" was last shown. */
class IndexUpdate(private val value: Int, completion: Continuation<*>?) : suspend (MutablePreferences) -> kotlin.Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppServiceHub.WHATS_NEW_LAST_SHOWN_VERSION_CODE.intKey] = value
    }
}

/**
 * The battery-optimisation guide's state, stored under optimizationGuideState by name: NONE until an
 * alarm is first saved, SHOULD_BE_SEEN then, SEEN once the guide was opened.
 */
enum class Entries { NONE, SHOULD_BE_SEEN, SEEN }

/** Kind 4 writes the guide state [state] into optimizationGuideState. */
class EntriesUpdate(
    private val hub: AppServiceHub,
    private val state: Entries,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (MutablePreferences) -> kotlin.Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppServiceHub.OPTIMIZATION_GUIDE_STATE.stringKey] = state.name
    }
}

/** Kind 4 writes the guide state of ordinal [ordinal] into optimizationGuideState (refreshState: 2, SEEN). */
class ResetUpdate(private val ordinal: Int, completion: Continuation<*>?, private val kind: Byte) :
    suspend (MutablePreferences) -> kotlin.Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppServiceHub.OPTIMIZATION_GUIDE_STATE.stringKey] = Entries.entries[ordinal].name
    }
}

/**
 * The settings repository's lazily made helper (kind 16): the serializer of the theme setting, which
 * encodes a Theme by its serial name ("default", "dynamic").
 */
class DefaultsInitializer(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = ValueProvider(11.toByte()).get()
}

/**
 * The emergency task's global settings as stored by the writes above (emergencySliderRange as
 * "first..last", emergencyRequiredMatches, emergencyDisableRepeatingAlarms), with their defaults
 * where nothing is stored yet.
 */
class EmergencySettingsValues(
    @JvmField val sliderRange: IntRange,
    @JvmField val requiredMatches: Int,
    @JvmField val disableRepeatingAlarms: Boolean,
) {
    companion object {
        /** The slider ranges the settings screen offers. */
        @JvmField
        val RANGE_OPTIONS: List<IntRange> = listOf(0..10, 0..50, 0..100)

        /** The numbers of required matches the settings screen offers. */
        @JvmField
        val MATCH_OPTIONS: List<Int> = listOf(1, 2, 3, 5)

        @JvmField
        val DEFAULT_RANGE: IntRange = 0..50
        const val DEFAULT_REQUIRED_MATCHES = 3

        @JvmStatic
        fun from(preferences: androidx.datastore.preferences.core.Preferences): EmergencySettingsValues =
            EmergencySettingsValues(
                ValueUpdate.decodeRange(preferences[AppServiceHub.EMERGENCY_SLIDER_RANGE.stringKey]) ?: DEFAULT_RANGE,
                preferences[AppServiceHub.EMERGENCY_REQUIRED_MATCHES.intKey] ?: DEFAULT_REQUIRED_MATCHES,
                preferences[AppServiceHub.EMERGENCY_DISABLE_REPEATING_ALARMS.booleanKey] ?: false,
            )

        @JvmStatic
        suspend fun read(store: PreferenceStore): EmergencySettingsValues =
            from(store.data.first())
    }
}
