package unnamed;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Formats an alarm's time of day for the alarm list. */
public final class Formats {
    private Formats() {
    }

    /** "07:30" on a 24-hour device, "7:30 AM" otherwise. */
    public static String time(int hour, int minute, boolean is24Hour) {
        return LocalTime.of(hour, minute).format(DateTimeFormatter.ofPattern(is24Hour ? "HH:mm" : "h:mm a", Locale.getDefault()));
    }
}
