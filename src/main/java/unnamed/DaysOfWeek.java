package unnamed;

import java.time.DayOfWeek;

public abstract class DaysOfWeek {
   /**
    * Built once from DayOfWeek.values(), which runs MONDAY through SUNDAY.
    */
   public static final sv1 daysOfWeek = ld6.x(DayOfWeek.values());
}
