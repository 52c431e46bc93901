// Stand-in for the state kind 23 keeps (current key, keys, pending job) under the name the code uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PairingState {
    public Object currentKey;
    public final List<Object> keys = new ArrayList<>();
    public JobHandle pendingJob;
}
