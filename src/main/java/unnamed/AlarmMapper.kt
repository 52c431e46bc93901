package unnamed

import java.time.Clock

/**
 * What the alarm editor maps a draft with: the next-occurrence calculator in the device's zone, and
 * the settings repository ([prefs], AppServiceHub kind 2) the component hands in (nothing reads it yet).
 */
class AlarmMapper(@JvmField val prefs: AppServiceHub) {
    @JvmField
    val timeCalculator = AlarmTimeCalculator(Clock.systemDefaultZone())
}
