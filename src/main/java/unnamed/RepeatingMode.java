package unnamed;

import java.time.DayOfWeek;
import java.util.EnumSet;
import java.util.Set;

/** The editor's repeat-mode chooser: which days an alarm repeats on (StateSetter kinds 9-13 set it). */
public enum RepeatingMode {
    CUSTOM, ONLY_ONCE, MON_FRI, SAT_SUN, EVERYDAY;

    /** The repeat days of this mode; null for CUSTOM (the days picked one by one), empty for ONLY_ONCE. */
    public Set<DayOfWeek> days() {
        switch (this) {
            case ONLY_ONCE:
                return EnumSet.noneOf(DayOfWeek.class);
            case MON_FRI:
                return EnumSet.range(DayOfWeek.MONDAY, DayOfWeek.FRIDAY);
            case SAT_SUN:
                return EnumSet.of(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY);
            case EVERYDAY:
                return EnumSet.allOf(DayOfWeek.class);
            default:
                return null;
        }
    }

    /** The mode that shows days: the named set it equals, else CUSTOM (no day: ONLY_ONCE). */
    public static RepeatingMode of(Set<DayOfWeek> days) {
        for (RepeatingMode mode : values()) {
            if (mode != CUSTOM && days.equals(mode.days())) {
                return mode;
            }
        }
        return CUSTOM;
    }
}
