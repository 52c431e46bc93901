/*
 * Holds the observable state of a date picker: the year range, the month on display, the selected
 * date and the display mode. The constructor turns the optional initial milliseconds into calendar
 * values through a CalendarHelper built for the locale, and it drops any value whose year the
 * SelectableDates reject. The two accessors unwrap the current state values for callers.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Locale;

public final class DatePickerState {
    public final ObservableState yearRangeState;
    public final ObservableState displayedMonthState;
    public final SelectableDates selectableDates;
    public final Locale locale;
    public final CalendarHelper calendarHelper;
    public final ObservableState selectedDateState;
    public final ObservableState displayModeState;

    public DatePickerState(
        Long initialSelectedDateMillis,
        Long initialDisplayedMonthMillis,
        SelectableDates selectableDates,
        int initialDisplayMode,
        YearRange yearRange,
        Locale locale
    ) {
        super();

        this.selectableDates = selectableDates;
        this.locale = locale;
        this.calendarHelper = new CalendarHelper(locale);
        this.yearRangeState = StateFactory.create(yearRange);

        CalendarMonth calendarMonth;
        // A displayed month whose year is not selectable falls back to the first day of today's
        // month, just as a missing value does, so the picker always has a month to show.
        if (initialDisplayedMonthMillis != null) {
            calendarMonth = this.calendarHelper.monthFromMillis(initialDisplayedMonthMillis.longValue());

            if (!this.selectableDates.isSelectableYear(calendarMonth.year)) {
                CalendarDate date = this.calendarHelper.today();
                calendarMonth = this.calendarHelper.monthOf(LocalDate.of(date.year, date.month, 1));
            }
        } else {
            CalendarDate date = this.calendarHelper.today();
            calendarMonth = this.calendarHelper.monthOf(LocalDate.of(date.year, date.month, 1));
        }

        this.displayedMonthState = StateFactory.create(calendarMonth);

        // Unlike the displayed month, a selected date that is missing or in an unselectable year
        // stays null and gets no fallback to today.
        CalendarDate selectedDate = null;

        if (initialSelectedDateMillis != null) {
            CalendarDate calendarDate = this.calendarHelper.dateOf(initialSelectedDateMillis.longValue());

            if (this.selectableDates.isSelectableYear(calendarDate.year)) {
                selectedDate = calendarDate;
            }
        }

        this.selectedDateState = StateFactory.create(selectedDate);
        // The mode is stored wrapped in a MutableInt, which displayMode unwraps.
        this.displayModeState = StateFactory.create(new MutableInt(initialDisplayMode));
    }

    public final int displayMode() {
        return ((MutableInt) this.displayModeState.getValue()).value;
    }

    /**
     * Returns the selected date's UTC milliseconds, or null when nothing is selected.
     */
    public final Long selectedDateMillis() {
        CalendarDate date = (CalendarDate) this.selectedDateState.getValue();
        if (date != null) {
            return Long.valueOf(date.utcTimeMillis);
        }
        return null;
    }
}
