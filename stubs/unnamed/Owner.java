// Stand-in for androidx.lifecycle's LifecycleOwner as the merged lifecycle effects read it (lifecycle()).
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface Owner {
    Lifecycle lifecycle();
}
