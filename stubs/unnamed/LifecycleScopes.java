// Stand-in for androidx.lifecycle's LifecycleOwner.lifecycleScope (LifecycleOwnerKt) under the name the code uses.
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /**
     * The owner's lifecycle scope; an owner that is itself a coroutine scope tied to its lifetime
     * (a plain Activity that cancels its scope when destroyed) is its own.
     */
    public static CoroutineScope lifecycleScope(Object owner) {
        if (owner instanceof LifecycleOwner) {
            return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) owner);
        }
        return (CoroutineScope) owner;
    }
}
