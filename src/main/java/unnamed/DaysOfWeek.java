/*
 * Exposes the DayOfWeek constants, Monday to Sunday, as one shared EnumEntries.
 */
package unnamed;

import java.time.DayOfWeek;

public abstract class DaysOfWeek {
   public static final EnumEntries daysOfWeek = Enums.entriesOf(DayOfWeek.values());
}
