/*
 * Exposes the seven java.time.DayOfWeek values in enum order, Monday to Sunday, as one shared
 * EnumEntries built once at class load.
 */
package unnamed;

import java.time.DayOfWeek;

public abstract class DayOfWeeks {

    public static final EnumEntries DAYS_OF_WEEK;
    static {
        DAYS_OF_WEEK = Enums.entriesOf(DayOfWeek.values());
    }
}
