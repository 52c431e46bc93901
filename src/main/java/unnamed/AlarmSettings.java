package unnamed;

import java.util.List;

/**
 * The emergency task settings screen's state: the slider ranges offered and the one chosen (its index),
 * the numbers of required matches offered and the one chosen (its index), and whether the task may not
 * dismiss repeating alarms. A null value is not known yet, and its control is not shown.
 */
public final class AlarmSettings {
    public final Boolean repeatingEnabled;
    public final Integer selectedRange;
    public final List<TimeRange> rangeOptions;
    public final Integer selectedMatches;
    public final List matchOptions;

    public AlarmSettings(Boolean repeatingEnabled, Integer selectedRange, List<TimeRange> rangeOptions, Integer selectedMatches,
            List matchOptions) {
        this.repeatingEnabled = repeatingEnabled;
        this.selectedRange = selectedRange;
        this.rangeOptions = rangeOptions;
        this.selectedMatches = selectedMatches;
        this.matchOptions = matchOptions;
    }
}
