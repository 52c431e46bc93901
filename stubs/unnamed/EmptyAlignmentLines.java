// Stand-in for kotlin's emptyMap() (no alignment lines) under the name the code uses (EmptyAlignmentLines.EMPTY).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyAlignmentLines {
    public static final Map EMPTY = Collections.emptyMap();

    private EmptyAlignmentLines() {
    }
}
