/*
 * Returns the shared SpecialAlarmSettingsRouteSerializer.INSTANCE as a KSerializer; the holder
 * keeps no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public final KSerializer serializer() {
        KSerializer serializer = SpecialAlarmSettingsRouteSerializer.INSTANCE;
        return serializer;
    }
}
