package unnamed

/** What the emergency task settings screen reports through its onEvent (besides the preview button's). */
sealed interface EmergencySettingsEvent

/** The slider range at index chosen. */
data class SliderRangeSelected(val index: Int) : EmergencySettingsEvent

/** The number of required matches at index chosen. */
data class RequiredMatchesSelected(val index: Int) : EmergencySettingsEvent

/** The disable-repeating-alarms switch set to disabled. */
data class DisableRepeatingAlarmsChanged(val disabled: Boolean) : EmergencySettingsEvent
