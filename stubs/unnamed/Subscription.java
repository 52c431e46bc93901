// Stand-in for Compose runtime's DisposableEffectResult of the merged effects: dispose undoes what the effect did (kind 0, 2, 3 remove a lifecycle observer; 1 unregisters; 5 gives back a saveable key).
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import kotlin.jvm.internal.Ref;

public class Subscription {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public Subscription(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    public void dispose() {
        switch (kind) {
            case 0 -> ((Owner) second).lifecycle().removeObserver((LifecycleObserver) third);
            case 1 -> ((Registrar) first).unregister(second);
            case 2, 3 -> {
                ((Owner) first).lifecycle().removeObserver((LifecycleObserver) second);
                if (((Ref.ObjectRef) third).element instanceof Runnable) {
                    ((Runnable) ((Ref.ObjectRef) third).element).run();
                }
            }
            case 5 -> ((SaveableStateHolderImpl) first).values.remove(second);
            default -> {
            }
        }
    }
}
