package unnamed

import java.text.NumberFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Formats alarm times for display in the device's zone and locale. */
object TimeFormatter {
    /** "07:05" (24-hour) or "7:05 AM" (12-hour). */
    @JvmStatic
    fun formatTime(millis: Long, is24H: Boolean): String {
        val pattern = if (is24H) "HH:mm" else "h:mm a"
        return DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
            .format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()))
    }

    /** The day of a later date, e.g. "Fri, 12 Jun". */
    @JvmStatic
    fun formatDate(millis: Long): String =
        DateTimeFormatter.ofPattern("EEE, d MMM", Locale.getDefault())
            .format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()))

    /** A whole number in the locale's digits and grouping, e.g. "1,000" (an emergency task slider bound). */
    @JvmStatic
    fun format(value: Int): String = NumberFormat.getIntegerInstance(Locale.getDefault()).format(value.toLong())
}
