package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZonedDateTime;

public final class DateHelpers {
    private DateHelpers() {
    }

    /** The date on which hour:minute next comes after now: today if it is still ahead, else tomorrow. */
    public static LocalDate nextDate(int hour, int minute, ZonedDateTime now) {
        LocalDate today = now.toLocalDate();
        return LocalTime.of(hour, minute).isAfter(now.toLocalTime()) ? today : today.plusDays(1L);
    }
}
