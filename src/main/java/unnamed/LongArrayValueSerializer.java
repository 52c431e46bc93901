package unnamed;

public final class LongArrayValueSerializer implements GeneratedCodec {
	public static final LongArrayValueSerializer INSTANCE = new LongArrayValueSerializer();
	private static final TypeDescriptor descriptor;

	static {
		// One element, "value", flagged as not required.
		final PluginDescriptor descriptor2 = new PluginDescriptor("androidx.savedstate.serialization.serializers.LongArrayValue", LongArrayValueSerializer.INSTANCE, 1);
		descriptor2.addElement("value", false);
		descriptor = descriptor2;
	}

	@Override
	public void serialize(final StructureEncoder encoder, final Object o) {
		final LongArrayValue longArrayValue = (LongArrayValue) o;
		longArrayValue.getClass();
		final TypeDescriptor desc = this.getDescriptor();
		final StructureEncoder structure = encoder.beginStructure(desc);
		structure.encodeSerializableElement(desc, 0, LongArrayCodec.INSTANCE, longArrayValue.value);
		structure.endStructure(desc);
	}

	@Override
	public Object deserialize(final ValueDecoder decoder) {
		final TypeDescriptor desc = this.getDescriptor();
		final CompositeReader reader = decoder.beginStructure(desc);
		int running = 1;
		boolean seen = false;
		long[] array = null;
		while (running != 0) {
			// Reads until decodeElementIndex returns -1; any index other than 0 fails as an
			// unknown field.
			final int index = reader.decodeElementIndex(desc);
			if (index != -1) {
				if (index != 0) {
					ContinuationErrors.unknownField(index);
					return null;
				}
				// The array read so far is passed back in, so a repeated element receives the
				// earlier value.
				array = (long[]) reader.decodeSerializableElement(desc, 0, LongArrayCodec.INSTANCE, array);
				seen = true;
			} else {
				running = 0;
			}
		}
		reader.endStructure(desc);
		// The first argument records whether value was present, 1 or 0. When it is absent, array
		// stays null.
		return new LongArrayValue(seen ? 1 : 0, array);
	}

	@Override
	public Codec[] childSerializers() {
		return new Codec[]{LongArrayCodec.INSTANCE};
	}

	@Override
	public Codec[] typeParametersSerializers() {
		return CodecArrays.EMPTY;
	}

	@Override
	public TypeDescriptor getDescriptor() {
		return LongArrayValueSerializer.descriptor;
	}
}
