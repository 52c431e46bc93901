// Stand-in for a crossfade-like selection controller (the keys shown, the current key, the pending job) under the name the code uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PickerController {
    public final List<Object> keys = new ArrayList<>();
    public Object currentKey;

    /** A cell finished its animation: when it is not the current key, every other key than the current one leaves. */
    public void finished(Object key) {
        if (!java.util.Objects.equals(key, currentKey)) {
            keys.removeIf(k -> !java.util.Objects.equals(k, currentKey));
        }
    }
}
