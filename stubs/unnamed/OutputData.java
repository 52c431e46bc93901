// Stand-in for WorkManager's Data: an immutable key/value map of a worker's output.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class OutputData {
    public final Map<String, Object> values;

    public OutputData(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public boolean equals(Object other) {
        // Arrays compare by reference here; WorkManager's Data compares them by content.
        return other instanceof OutputData && values.equals(((OutputData) other).values);
    }

    @Override
    public int hashCode() {
        return 31 * values.hashCode();
    }

    @Override
    public String toString() {
        return "Data {" + values + "}";
    }
}
