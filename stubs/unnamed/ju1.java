// Stand-in for kotlin's emptyMap() (no alignment lines) under its R8 name (ju1.X).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ju1 {
    public static final Map X = Collections.emptyMap();

    private ju1() {
    }
}
