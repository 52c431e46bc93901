// Stand-in for kotlinx.serialization's SerialDescriptor under the name the code uses.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface Descriptor {
    int elementCount();

    List<Annotation> elementAnnotations(int index);

    Object kind();

    String elementName(int index);
}
