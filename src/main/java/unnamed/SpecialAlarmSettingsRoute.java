/*
 * Serves as a navigation route, serializable with kotlinx.serialization, that carries a single
 * alarm id. Equality, hashing and the text form all depend on that id alone.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Serializable
public final class SpecialAlarmSettingsRoute implements NavigationRoute {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final long idOfAlarmToEdit;

    /**
     * Deserializing constructor. Bit 0 of seen marks that the id was present, so seen = 1 stores
     * it and seen = 0 throws the missing-field exception.
     */
    public SpecialAlarmSettingsRoute(int seen, long idOfAlarmToEdit) {
        if (1 != (seen & 1)) {
            PluginExceptions.throwMissingField(seen, 1, SpecialAlarmSettingsRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.idOfAlarmToEdit = idOfAlarmToEdit;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        else if (!(other instanceof SpecialAlarmSettingsRoute)) {
            return false;
        } else {
            SpecialAlarmSettingsRoute route = (SpecialAlarmSettingsRoute)other;
            return this.idOfAlarmToEdit == route.idOfAlarmToEdit;
        }
    }

    @Override
    public int hashCode() {
        // Equal routes have equal ids, so hashing the id alone keeps hashCode consistent with
        // equals.
        return Long.hashCode(this.idOfAlarmToEdit);
    }

    @NonNull
    @Override
    public String toString() {
        // An id of 42 gives "SpecialAlarmSettingsRoute(idOfAlarmToEdit=42)".
        return DataClassHelpers.formatLong(this.idOfAlarmToEdit, "SpecialAlarmSettingsRoute(idOfAlarmToEdit=", ")");
    }

    public SpecialAlarmSettingsRoute(long idOfAlarmToEdit) {
        this.idOfAlarmToEdit = idOfAlarmToEdit;
    }
}
