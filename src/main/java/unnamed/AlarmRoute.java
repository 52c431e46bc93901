/*
 * Describes a serializable navigation route that carries only an alarm id, and equality, hashing
 * and text output depend on that id alone. It has two constructors: one takes the id directly, and
 * the other takes a presence mask plus the id and throws when the id is marked missing.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class AlarmRoute implements NavigationRoute {
    public static final SerializerAccess Companion = new SerializerAccess();
    public final long idOfAlarm;

    /**
     * Bit 0 of seen1 records whether the id was present in the decoded input. When that bit is
     * clear, for example seen1 == 0, construction fails through throwMissingField instead of
     * producing a route with a default id.
     */
    public AlarmRoute(int seen1, long idOfAlarm) {
        super();
        if ((seen1 & 1) == 0) {
            PluginExceptions.throwMissingField(seen1, 1, AlarmRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.idOfAlarm = idOfAlarm;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AlarmRoute)) {
            return false;
        } else {
            return this.idOfAlarm == ((AlarmRoute) other).idOfAlarm;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.idOfAlarm);
    }

    @Override
    public final String toString() {
        return DataClassHelpers.formatLong(this.idOfAlarm, "AlarmRoute(idOfAlarm=", ")");
    }

    /**
     * Builds a route straight from a known id, with no presence check.
     */
    public AlarmRoute(long idOfAlarm) {
        super();
        this.idOfAlarm = idOfAlarm;
    }
}
