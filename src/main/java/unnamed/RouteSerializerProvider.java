package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The lazily built serializers of the app's serializable objects (the serialization plugin's
 * $cachedSerializer$delegate initializers, merged; kind picks the object): routes, and the
 * "dynamic" theme (kind 13, ValueProvider kind 13's serializer; SerializerRegistry holds it).
 */
public final class RouteSerializerProvider implements Function0<Object> {
    public final byte kind;

    public RouteSerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                return new ValueProvider((byte) 13).get();
            case 19:
                return new ObjectSerializer<>("com.zentaza.qralarm.core.navigation.routes.EmergencySettingsRoute",
                        EmergencySettingsRoute.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("no route serializer of kind " + kind);
        }
    }
}
