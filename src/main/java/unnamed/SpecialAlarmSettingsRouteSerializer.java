package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The serializer of SpecialAlarmSettingsRoute (the plugin-generated SpecialAlarmSettingsRoute.$serializer): one required long, idOfAlarmToEdit. */
public final class SpecialAlarmSettingsRouteSerializer implements GeneratedSerializer<SpecialAlarmSettingsRoute> {
    public static final SpecialAlarmSettingsRouteSerializer INSTANCE = new SpecialAlarmSettingsRouteSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("com.zentaza.qralarm.core.navigation.routes.SpecialAlarmSettingsRoute", INSTANCE, 1);
        descriptor.addElement("idOfAlarmToEdit", false);
    }

    private SpecialAlarmSettingsRouteSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{LongSerializer.INSTANCE};
    }

    @Override
    public SpecialAlarmSettingsRoute deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        long idOfAlarmToEdit = 0L;
        if (input.decodeSequentially()) {
            idOfAlarmToEdit = input.decodeLongElement(descriptor, 0);
            seen = 1;
        } else {
            for (boolean more = true; more; ) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        more = false;
                        break;
                    case 0:
                        idOfAlarmToEdit = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(descriptor);
        return new SpecialAlarmSettingsRoute(seen, idOfAlarmToEdit);
    }

    @Override
    public void serialize(Encoder encoder, SpecialAlarmSettingsRoute value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, value.idOfAlarmToEdit);
        output.endStructure(descriptor);
    }
}
