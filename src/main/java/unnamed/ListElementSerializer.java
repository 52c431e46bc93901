/*
 * Writes a collection as a structure of indexed elements with a single element serializer. On
 * decoding, each element is inserted into an ArrayList builder at its index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ListElementSerializer extends CollectionSerializerBase {
    public final ValueSerializer serializer;

    public ListElementSerializer(ValueSerializer element) {
        this.serializer = element;
    }

    @Override
    public void serialize(StructureEncoder encoder, Object value) {
        // size is read before iterating, and the loop calls next exactly size times, so the
        // iterator must yield at least that many elements.
        int size = collectionSize(value);
        TypeDescriptor descriptor = getDescriptor();
        StructureEncoder composite = encoder.beginStructure(descriptor);
        Iterator iterator = collectionIterator(value);
        for (int i = 0; i < size; i++) {
            composite.encodeSerializableElement(getDescriptor(), i, (ValueSerializer) serializer, iterator.next());
        }
        composite.endStructure(descriptor);
    }

    @Override
    public void readElement(StructureDecoder decoder, int index, Object builder) {
        // Decodes with no previous value and hands the result to insertElement.
        insertElement(index, builder, decoder.decodeSerializableElement(getDescriptor(), index, (ValueSerializer) serializer, (Object) null));
    }

    public void insertElement(int index, Object builder, Object element) {
        ArrayList list = (ArrayList) builder;
        list.getClass();
        // add(index, ...) needs index no greater than the list size, so elements must arrive in
        // order; e.g. index 2 into an empty list throws IndexOutOfBoundsException.
        list.add(index, element);
    }
}
