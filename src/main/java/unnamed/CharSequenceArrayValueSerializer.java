/*
 * Encodes and decodes ip0 as a structure with one element, value, whose serializer comes from
 * ip0.b[0]. Encoding opens the structure for the descriptor, writes arrayValue.a at index 0 and
 * ends it. Decoding reads element indexes until -1, takes the String array each time index 0
 * comes, and builds ip0 from a seen-element mask and the array.
 */
package unnamed;

/**
 * Serializer for ip0 with one required element "value" at index 0.
 */
public final class CharSequenceArrayValueSerializer implements md2 {
    public static final CharSequenceArrayValueSerializer a = new CharSequenceArrayValueSerializer();
    private static final k05 descriptor;

    static {
        pa4 descriptorBuilder = new pa4("androidx.savedstate.serialization.serializers.CharSequenceArrayValue", a, 1);
        // false marks the element as not optional.
        descriptorBuilder.l("value", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final void a(ComposableLambdaFactory encoder, Object value) {
        ip0 arrayValue = (ip0) value;
        // getClass() throws NullPointerException on a null value before the encoder is touched.
        arrayValue.getClass();
        k05 descriptor = CharSequenceArrayValueSerializer.descriptor;
        ComposableLambdaFactory structure = encoder.g(descriptor);
        structure.z(descriptor, 0, (x03)ip0.b[0].getValue(), arrayValue.a);
        structure.E(descriptor);
    }

    @Override
    public final Object b(yc1 decoder) {
        k05 descriptor = CharSequenceArrayValueSerializer.descriptor;
        r01 composite = decoder.C(descriptor);
        AnimatorState[] serializers = ip0.b;
        // If the input ends without value, items stays null and the mask stays 0, and ip0 receives
        // both.
        String[] items = null;
        int seenMask = 0;
        int reading = 1;
        while(reading != 0) {
            // -1 ends decoding; any index but 0 goes to Errors.g and decoding returns null.
            int index = composite.i(descriptor);
            if(index != -1) {
                if(index != 0) {
                    Errors.g(index);
                    return null;
                }

                // The array read so far is passed back in, so a repeated value index hands the
                // earlier array to composite.w.
                items = (String[]) composite.w(descriptor, 0, (x03)serializers[0].getValue(), items);
                // Bit 0 records that value was read; ip0 receives the mask.
                seenMask |= 1;
            }
            else {
                reading = 0;
            }
        }

        composite.p(descriptor);
        return new ip0(seenMask, items);
    }

    @Override
    public final x03[] c() {
        return new x03[]{((x03)ip0.b[0].getValue())};
    }

    @Override
    public final x03[] d() {
        return lc1.q;
    }

    @Override
    public final k05 e() {
        return CharSequenceArrayValueSerializer.descriptor;
    }
}
