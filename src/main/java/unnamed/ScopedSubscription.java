/*
 * Disposable handle for one key within a shared subscriber set. Disposing removes the key, and
 * unless the key is retained or was already gone, it asks each listener's handler to release the
 * key, starting from the last listener. The listener list is read from the MutableState at dispose
 * time, not when the handle is created.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class ScopedSubscription implements Disposable {
    public final Set subscribers;
    public final Object key;
    public final Set retainedKeys;
    public final MutableState listenersProvider;

    public ScopedSubscription(Set subscribers, Object key, Set retainedKeys, MutableState listenersProvider) {
        super();
        this.subscribers = subscribers;
        this.key = key;
        this.retainedKeys = retainedKeys;
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final void dispose() {
        Set scopeSet = this.subscribers;
        Object key = this.key;
        // Using remove's result makes a second dispose a no-op: the key is already gone, removed
        // is false, and handlers are never released twice.
        boolean removed = scopeSet.remove(key);
        // Retained keys are removed from the set, but their handlers are not released.
        if (this.retainedKeys.contains(key) || !removed) {
            return;
        }

        // Reading the list here means listeners added after this handle was created are also
        // released, and an empty list releases nothing.
        List listeners = (List) this.listenersProvider.getValue();
        // Lists that support fast random access are walked by index, and all other lists through a
        // reversed view; both paths visit listeners in the same last-to-first order.
        boolean useIndexedAccess = (listeners instanceof RandomAccess);

        // Listeners are notified from last to first
        if (useIndexedAccess) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                KeyedListener listener = (KeyedListener) listeners.get(i);
                listener.handler.release(key);
            }
        } else {
            Iterator iterator = CollectionUtils.reversedView(listeners).iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                Object listener = iterator.next();

                KeyedListener subscriber = (KeyedListener) listener;
                subscriber.handler.release(key);
            }
        }
    }
}
