package unnamed;

/** The scan-to-dismiss screen of AlarmActivity: the alarm whose code is scanned, and whether scanning is on. */
public final class RouteState implements NavigationRoute {
    public final long alarmId;
    public final boolean enabled;

    public RouteState(long alarmId, boolean enabled) {
        this.alarmId = alarmId;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteState && ((RouteState) other).alarmId == alarmId && ((RouteState) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(alarmId) * 31 + Boolean.hashCode(enabled);
    }

    @Override
    public String toString() {
        return "RouteState(alarmId=" + alarmId + ", enabled=" + enabled + ")";
    }
}
