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

/** The serializer of AlarmRoute (what the serialization plugin generates as AlarmRoute.$serializer): one required long, idOfAlarm. */
public final class AlarmRouteSerializer implements GeneratedSerializer<AlarmRoute> {
    public static final AlarmRouteSerializer INSTANCE = new AlarmRouteSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        descriptor = new PluginGeneratedSerialDescriptor("com.zentaza.qralarm.core.navigation.routes.AlarmRoute", INSTANCE, 1);
        descriptor.addElement("idOfAlarm", false);
    }

    private AlarmRouteSerializer() {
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
    public AlarmRoute deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        long idOfAlarm = 0L;
        if (input.decodeSequentially()) {
            idOfAlarm = input.decodeLongElement(descriptor, 0);
            seen = 1;
        } else {
            for (boolean more = true; more; ) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        more = false;
                        break;
                    case 0:
                        idOfAlarm = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(descriptor);
        return new AlarmRoute(seen, idOfAlarm);
    }

    @Override
    public void serialize(Encoder encoder, AlarmRoute value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, value.idOfAlarm);
        output.endStructure(descriptor);
    }
}
