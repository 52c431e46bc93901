/*
 * Serializable navigation route with one shared instance and no data: any two instances are equal,
 * hashCode is a constant, and its serializer is created lazily.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class EmergencySettingsRoute implements NavigationRoute {
    public static final EmergencySettingsRoute INSTANCE = new EmergencySettingsRoute();
    public static final Lazy INSTANCE$delegate;

    static {
        RouteSerializerProvider provider = new RouteSerializerProvider((byte)19);
        // PUBLICATION mode lets several threads compute the serializer at once, but all of them
        // then see the first value stored.
        INSTANCE$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider);
    }

    @Override
    public final boolean equals(Object object0) {
        // Equality depends only on type, which keeps the constant hashCode consistent with equals.
        return this == object0 ? true : object0 instanceof EmergencySettingsRoute;
    }

    @Override
    public final int hashCode() {
        return 1044248928;
    }

    public final KSerializer serializer() {
        return (KSerializer)INSTANCE$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "EmergencySettingsRoute";
    }
}
