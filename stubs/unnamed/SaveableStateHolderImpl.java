// Stand-in for Compose runtime-saveable's SaveableStateHolderImpl (the registered holders by key and the keys still to restore) under the name the code uses.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class SaveableStateHolderImpl {
    public final ValueMap values = new ValueMap();
    public final Set<Object> candidates = new HashSet<>();
}
