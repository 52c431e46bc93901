package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The lazily built serializers of the app's object routes (the serialization plugin's
 * $cachedSerializer$delegate initializers, merged; kind picks the route).
 */
public final class RouteSerializerProvider implements Function0<Object> {
    public final byte kind;

    public RouteSerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                return new ObjectSerializer<>("com.zentaza.qralarm.core.navigation.routes.EmergencySettingsRoute",
                        EmergencySettingsRoute.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalArgumentException("no route serializer of kind " + kind);
        }
    }
}
