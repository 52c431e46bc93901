/*
 * Serializes a route holding a single long as a structure with one required element. Subclasses
 * supply the serial name, the element name, how to build the route and how to read its long.
 * deserialize reads index 0 directly when the decoder decodes sequentially; otherwise it loops
 * over element indices until DECODE_DONE. Either way it passes create a bit mask of the elements
 * it saw, together with the long.
 */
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

/** What the serialization plugin generates as Route.$serializer for a route of one required long. */
public abstract class LongRouteSerializer<T> implements GeneratedSerializer<T> {
    private final PluginGeneratedSerialDescriptor descriptor;

    protected LongRouteSerializer(String serialName, String element) {
        descriptor = new PluginGeneratedSerialDescriptor(serialName, this, 1);
        // Passing false marks the element as not optional.
        descriptor.addElement(element, false);
    }

    /** The route from the bits of the elements seen and the long. */
    protected abstract T create(int seen, long value);

    /** The route's long. */
    protected abstract long valueOf(T route);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{LongSerializer.INSTANCE};
    }

    @Override
    public T deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit 0 of seen records that element 0 was read. If the input has no element, create gets
        // seen 0 with value 0L.
        int seen = 0;
        long value = 0L;
        if (input.decodeSequentially()) {
            value = input.decodeLongElement(descriptor, 0);
            seen = 1;
        } else {
            for (boolean more = true; more; ) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        more = false;
                        break;
                    case 0:
                        value = input.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        break;
                    default:
                        // Any index other than 0 or DECODE_DONE is an element this descriptor
                        // lacks, so decoding stops with this exception.
                        throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(descriptor);
        return create(seen, value);
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Writes the long as element 0, the only element the descriptor declares.
        output.encodeLongElement(descriptor, 0, valueOf(value));
        output.endStructure(descriptor);
    }
}
