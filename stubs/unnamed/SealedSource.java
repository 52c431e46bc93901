// Stand-in for kotlinx.serialization's SealedClassSerializer (its subclass descriptors) under the name the code uses.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SealedSource {
    /** Serial name to the subclass's descriptor. */
    public final Map<String, Descriptor> subclasses = new LinkedHashMap<>();
}
