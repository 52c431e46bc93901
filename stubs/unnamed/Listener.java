// Stand-in for lifecycle-runtime-compose's LifecycleEventEffect observer: hands each lifecycle event to its function.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class Listener implements LifecycleEventObserver {
    public final ComputeFunction function;
    public final byte kind;

    public Listener(ComputeFunction function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        function.invoke(event);
    }
}
