/*
 * Returns the shared AlarmRouteSerializer.INSTANCE through a serializer() accessor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return AlarmRouteSerializer.INSTANCE;
    }
}
