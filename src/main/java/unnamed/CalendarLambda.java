/*
 * Acts as a two-argument callback that takes a Composer and an int of change bits, in one of two
 * modes fixed by which constructor built it. In mode 0 it works out a starting month from the
 * calendar's current draft and the settings. It then remembers month state and keeps one
 * CalendarEventHandler in the composer, rebuilt only when one of its inputs changes, and hands
 * that handler to CalendarRenderer.render as the day action. In mode 1 it passes every captured
 * value on to CalendarMonthList.content with the composer it receives. Both modes read only the
 * final fields captured at construction.
 */
package unnamed;

import kotlin.Unit;

import java.time.LocalDate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalendarLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch taken by invoke: 0 renders the calendar body, 1 forwards to
     * CalendarMonthList.content.
     */
    public final byte kind;

    public final Modifier modifier;
    public final long timeMillis;
    public final Function1<Object, Object> onDayClick;
    public final MonthChangeListener onMonthChange;

    public final CalendarModel calendar;
    public final CalendarSettings settings;
    public final Clock clock;
    public final Bounds bounds;
    public final Function0<Object> minSelect;
    public final Function0<Object> maxSelect;

    /**
     * Builds the mode 0 callback.
     */
    public CalendarLambda(CalendarModel calendar, long timeMillis, CalendarSettings settings, Modifier modifier, Clock clock, Function0<Object> minSelect, Function0<Object> maxSelect, Bounds bounds, Function1<Object, Object> onDayClick, MonthChangeListener onMonthChange) {
        this.kind = 0;
        this.calendar = calendar;
        this.timeMillis = timeMillis;
        this.settings = settings;
        this.modifier = modifier;
        this.clock = clock;
        this.minSelect = minSelect;
        this.maxSelect = maxSelect;
        this.bounds = bounds;
        this.onDayClick = onDayClick;
        this.onMonthChange = onMonthChange;
    }

    /**
     * Builds the mode 1 callback from the same kind of captures in a different parameter order;
     * the stored kind is always 1.
     */
    public CalendarLambda(Modifier modifier, long timeMillis, Function1<Object, Object> onDayClick, MonthChangeListener onMonthChange, CalendarModel calendar, CalendarSettings settings, Clock clock, Bounds bounds, Function0<Object> minSelect, Function0<Object> maxSelect, int kind) {
        this.kind = 1;
        this.modifier = modifier;
        this.timeMillis = timeMillis;
        this.onDayClick = onDayClick;
        this.onMonthChange = onMonthChange;
        this.calendar = calendar;
        this.settings = settings;
        this.clock = clock;
        this.bounds = bounds;
        this.minSelect = minSelect;
        this.maxSelect = maxSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        // Each constructor sets kind to only 0 or 1, so one of the two cases always runs.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();

                // The low bit of changed and whether its two low bits equal 2 go to shouldExecute;
                // for changed 6, 6 & 1 is 0 and 6 & 3 is 2, so the second argument is false. When
                // shouldExecute returns false, nothing is drawn and the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    AlarmDraft alarmDraft = calendar.currentDate();
                    LocalDate localDate = LocalDate.of(alarmDraft.alarmHourOfDay, alarmDraft.alarmMinute, 1);
                    // The month index of that date is the initial month, used both for the start
                    // index below and as a handler input.
                    MonthIndex monthIndex = calendar.monthIndexOf(localDate);
                    int initialMonthIndex = monthIndex.value;
                    // The selected day comes from timeMillis, not from the draft date, so the two
                    // can point at different months.
                    DayIndex selectedDayIndex = calendar.dayIndexOf(timeMillis);
                    int selectedDayIndexValue = selectedDayIndex.value;
                    int bufferMonths = 3;
                    CalendarSettings calendarSettings = settings;
                    // The start is clamped at 0. For example, a month index of 10 with monthsBefore
                    // 4 and the buffer of 3 gives 3, while an index of 5 gives 0 instead of -2.
                    int startMonthIndex = Math.max(0, initialMonthIndex - calendarSettings.monthsBefore - bufferMonths);
                    // Month state is remembered starting at the clamped index, so it never starts
                    // below month 0.
                    MonthState monthState = CalendarMonths.rememberMonths(startMonthIndex, 2, composer);
                    Modifier calendarModifier = modifier;
                    CalendarState renderState = new CalendarState();
                    Clock timeSource = clock;
                    boolean enabled = true;
                    long timeValue = timeSource.time;
                    HorizontalArrangement spacing = Arrangements.spacing;
                    // The captured modifier is combined with the clock's time and the shared
                    // spacing before rendering.
                    Modifier calendarModifier2 = Modifiers.withAlignment(calendarModifier, timeValue, spacing);
                    int styleKind = 8;
                    CellStyle cellStyle = Colors.style;
                    RoundedBorder cellBorder = new RoundedBorder(16.0F, enabled, new Errors((byte) styleKind));

                    // Each input the handler captures is checked, and the results are joined with
                    // the non-short-circuit |, so every changed or changedInstance call runs on
                    // each pass even after an earlier one has returned true.
                    boolean settingsChanged = composer.changedInstance(calendarSettings) | composer.changedInstance(calendar);
                    Function0<Object> minSelectAction = minSelect;
                    boolean minChanged = settingsChanged | composer.changed((Object)minSelectAction);
                    Function0<Object> maxSelectAction = maxSelect;
                    boolean maxChanged = minChanged | composer.changed((Object)maxSelectAction) | composer.changed(selectedDayIndexValue);
                    Bounds boundsValue = bounds;
                    boolean boundsChanged = maxChanged | composer.changed((Object)boundsValue) | composer.changed(initialMonthIndex);
                    Function1<Object, Object> onDayClick = this.onDayClick;
                    boolean dayClickChanged = boundsChanged | composer.changed((Object)onDayClick);
                    MonthChangeListener onMonthChangeListener = this.onMonthChange;
                    boolean anyChanged = dayClickChanged | composer.changed((Object)onMonthChangeListener) | composer.changed((Object)timeSource);
                    Object composerValue = composer.rememberedValue();
                    Markers markers = Markers.EMPTY;
                    // A new handler is built only when some input changed or nothing has been
                    // remembered yet, which is when rememberedValue is Markers.EMPTY; otherwise
                    // the stored handler is reused.
                    if (anyChanged || composerValue == markers) {
                        // The ten constructor arguments are the same ten values checked above, so
                        // each captured input has a change check; a new capture needs a matching
                        // check or the handler would keep an old value.
                        CalendarEventHandler eventHandler = new CalendarEventHandler(
                                calendarSettings,
                                calendar,
                                minSelectAction,
                                maxSelectAction,
                                selectedDayIndexValue,
                                boundsValue,
                                initialMonthIndex,
                                onDayClick,
                                onMonthChangeListener,
                                timeSource
                        );
                        // Storing the handler lets later passes with unchanged inputs reuse this
                        // same instance.
                        composer.updateRememberedValue(eventHandler);
                        // Pointing composerValue at the new handler makes this pass render with it
                        // rather than with the value read before.
                        composerValue = eventHandler;
                    }

                    // The remembered value is passed as the day action, so whatever is stored
                    // there must be a Function1.
                    CalendarRenderer.render(
                            renderState,
                            calendarModifier2,
                            monthState,
                            null,
                            cellBorder,
                            cellStyle,
                            null,
                            false,
                            null,
                            (Function1<Object, Object>)composerValue,
                            composer,
                            1572864
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                // The change bits are unboxed but not used; the composer alone is handed on.
                Composer restartComposer = (Composer) obj;
                ((Integer) obj2).intValue();

                // Calls the list content again with every captured value, passing Ints.constant(1)
                // as the last argument.
                CalendarMonthList.content(this.modifier,
                        this.timeMillis, this.onDayClick, this.onMonthChange, this.calendar,
                        this.settings, this.clock, this.bounds, this.minSelect, this.maxSelect, restartComposer, Ints.constant(1));
                break;


        }
        // Both branches return Unit.INSTANCE, because a Function2 must return an object.
        return unit;
    }
}
