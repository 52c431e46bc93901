// Stand-in for lifecycle-runtime-compose's LifecycleStartEffect / LifecycleResumeEffect observer: on start (kind 0) or resume (kind 1) it runs the effect and keeps its stop/pause result in the range holder; on stop or pause it runs that result.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public class LifecycleEffectObserver implements LifecycleEventObserver {
    public final Object source;
    public final Ref.ObjectRef rangeHolder;
    public final Function1<Object, Object> function;
    public final byte kind;

    public LifecycleEffectObserver(Object source, Ref.ObjectRef rangeHolder, Function1<Object, Object> function, byte kind) {
        this.source = source;
        this.rangeHolder = rangeHolder;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.Event on = kind == 0 ? Lifecycle.Event.ON_START : Lifecycle.Event.ON_RESUME;
        Lifecycle.Event off = kind == 0 ? Lifecycle.Event.ON_STOP : Lifecycle.Event.ON_PAUSE;
        if (event == on) {
            rangeHolder.element = function.invoke(source);
        } else if (event == off && rangeHolder.element instanceof Runnable) {
            ((Runnable) rangeHolder.element).run();
            rangeHolder.element = null;
        }
    }
}
