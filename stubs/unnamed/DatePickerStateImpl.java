// Stand-in for material3's DatePickerStateImpl under the name the code uses: selected date, displayed month, year range, display mode.
package unnamed;

import java.util.Locale;
import kotlin.ranges.IntRange;

public class DatePickerStateImpl {
    public final Long selectedDateMillis;
    public final Long displayedMonthMillis;
    public final IntRange yearRange;
    public final int displayMode;
    public final CalendarModel calendarModel;
    public final Locale locale;

    public DatePickerStateImpl(Long selectedDateMillis, Long displayedMonthMillis, IntRange yearRange, int displayMode, CalendarModel calendarModel, Locale locale) {
        this.selectedDateMillis = selectedDateMillis;
        this.displayedMonthMillis = displayedMonthMillis;
        this.yearRange = yearRange;
        this.displayMode = displayMode;
        this.calendarModel = calendarModel;
        this.locale = locale;
    }
}
