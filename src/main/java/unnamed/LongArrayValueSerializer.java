/*
 * Serializes a LongArrayValue as a structure with one required element, value, encoded by the
 * library's long-array serializer. The descriptor is built once in the static block and shared by
 * every call. deserialize reads element indices until the decoder reports the end, then builds the
 * value with a flag recording whether the element appeared.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongArraySerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class LongArrayValueSerializer implements GeneratedSerializer {
	public static final LongArrayValueSerializer INSTANCE = new LongArrayValueSerializer();
	private static final SerialDescriptor descriptor;

	static {
		// INSTANCE is already non-null here because its field initializer comes before this block
		// in source order.
		final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.LongArrayValue", LongArrayValueSerializer.INSTANCE, 1);
		// false marks value as not optional.
		descriptor2.addElement("value", false);
		descriptor = descriptor2;
	}

	@Override
	public void serialize(final Encoder encoder, final Object o) {
		final LongArrayValue longArrayValue = (LongArrayValue) o;
		// A null value throws NullPointerException before anything is encoded.
		longArrayValue.getClass();
		final SerialDescriptor desc = this.getDescriptor();
		final CompositeEncoder structure = encoder.beginStructure(desc);
		structure.encodeSerializableElement(desc, 0, LongArraySerializer.INSTANCE, longArrayValue.value);
		structure.endStructure(desc);
	}

	@Override
	public Object deserialize(final Decoder decoder) {
		final SerialDescriptor desc = this.getDescriptor();
		final CompositeDecoder reader = decoder.beginStructure(desc);
		int running = 1;
		boolean seen = false;
		long[] array = null;
		while (running != 0) {
			final int index = reader.decodeElementIndex(desc);
			// -1 is the decoder's end-of-structure marker, which stops the loop.
			if (index != -1) {
				if (index != 0) {
					// Any index other than 0 is unknown; if unknownField returns, null comes back
					// and endStructure is skipped.
					ContinuationErrors.unknownField(index);
					return null;
				}
				// The previously decoded array is passed back as the old value when the element
				// repeats.
				array = (long[]) reader.decodeSerializableElement(desc, 0, LongArraySerializer.INSTANCE, array);
				seen = true;
			} else {
				running = 0;
			}
		}
		reader.endStructure(desc);
		// The first argument is 1 when value was read and 0 otherwise; a missing element leaves
		// the array null.
		return new LongArrayValue(seen ? 1 : 0, array);
	}

	@Override
	public KSerializer[] childSerializers() {
		return new KSerializer[]{LongArraySerializer.INSTANCE};
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return LongArrayValueSerializer.descriptor;
	}
}
