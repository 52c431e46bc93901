/*
 * Serializer bound to one base class. Its descriptor comes from a deferred holder and is read on
 * each getDescriptor call.
 */
package unnamed;

public final class PolymorphicSerializerWithBase extends SerializerBase {

    public final KClassRef baseClass;

    public final LazyDescriptor descriptor;

    public PolymorphicSerializerWithBase(KClassRef baseClass) {

        this.baseClass = baseClass;
        // Descriptor creation is handed to a DescriptorFactory that receives this serializer and
        // kind 17.
        this.descriptor = Helpers.lazy(LazyMode.PUBLICATION, new DescriptorFactory(this, (byte) 17));
    }

    @Override
    public final SerialDescriptor getDescriptor() {

        // The holder's value is cast to SerialDescriptor; any other type throws
        // ClassCastException.
        return (SerialDescriptor)this.descriptor.getValue();
    }

    @Override
    public final KClassRef getBaseClass() {

        return this.baseClass;
    }

    @Override
    public final String toString()
    {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}
