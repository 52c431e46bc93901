// Stand-in for material3's DatePickerStateImpl under its R8 name (hc1): selected date, displayed month, year range, display mode.
package unnamed;

import java.util.Locale;
import kotlin.ranges.IntRange;

public class hc1 {
    public final Long selectedDateMillis;
    public final Long displayedMonthMillis;
    public final IntRange yearRange;
    public final int displayMode;
    public final ky4 calendarModel;
    public final Locale locale;

    public hc1(Long selectedDateMillis, Long displayedMonthMillis, IntRange yearRange, int displayMode, ky4 calendarModel, Locale locale) {
        this.selectedDateMillis = selectedDateMillis;
        this.displayedMonthMillis = displayedMonthMillis;
        this.yearRange = yearRange;
        this.displayMode = displayMode;
        this.calendarModel = calendarModel;
        this.locale = locale;
    }
}
