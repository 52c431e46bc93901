// Stand-in for lifecycle-runtime-compose's LifecycleEventEffect observer: hands each lifecycle event to its function.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public class Listener implements LifecycleEventObserver {
    public final Function1<Object, Object> function;
    public final byte kind;

    public Listener(Function1<Object, Object> function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Every event is passed on and kind is ignored; LifecycleEventEffect acts only on its
        // chosen event.
        function.invoke(event);
    }
}
