package unnamed;

import android.content.Context;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Formats the days an alarm rings on for the alarm list. */
public final class DayFormats {
    private DayFormats() {
    }

    /**
     * The weekdays of a weekly alarm, Monday first, by their short names in the composition's locale
     * ("Mon, Tue, Wed, Thu, Fri"); empty for a one-time alarm, whose row says no days.
     */
    public static String days(Repetition days, Composer composer) {
        if (!(days instanceof WeeklySchedule)) {
            return "";
        }
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        List<String> names = new ArrayList<>();
        for (DayOfWeek day : DayOfWeek.values()) {
            if (((WeeklySchedule) days).days.contains(day)) {
                names.add(day.getDisplayName(TextStyle.SHORT, locale));
            }
        }
        return String.join(", ", names);
    }
}
