// Stand-in for kotlinx.serialization's ObjectSerializer (the annotations its descriptor carries) under the name the code uses.
package unnamed;

import java.util.List;

public class BuilderSource {
    public List annotations = java.util.Collections.emptyList();
}
