/*
 * A navigation key naming one alarm's emergency-task screen, compared, hashed and printed by its
 * alarm id alone.
 */
package unnamed;

/** The emergency-task screen of AlarmActivity for an alarm. */
public final class RouteId implements NavigationRoute {
    public final long alarmId;

    public RouteId(long alarmId) {
        this.alarmId = alarmId;
    }

    @Override
    public boolean equals(Object other) {
        // Null and every other route type compare unequal, since instanceof is false for them.
        return other instanceof RouteId && ((RouteId) other).alarmId == alarmId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(alarmId);
    }

    @Override
    public String toString() {
        return "RouteId(alarmId=" + alarmId + ")";
    }
}
