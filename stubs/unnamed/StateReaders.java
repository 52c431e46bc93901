// Stand-in for the Compose snapshot system's read observation: the compositions that read one state object.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

final class StateReaders {
    private final Set<Composer> readers = Collections.newSetFromMap(new WeakHashMap<>());

    /** The state was read: the composition running now (if any) recomposes when it is written. */
    void read() {
        Composer composer = Composer.composing();
        if (composer != null) {
            readers.add(composer);
        }
    }

    /** The state was written: every composition that read it recomposes. */
    void written() {
        for (Composer composer : new ArrayList<>(readers)) {
            composer.invalidate();
        }
    }
}
