// Stand-in for Navigation3's entry DisposableEffect body (kind 5: when the entry leaves, its key leaves the decorator's store) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EntryDisposeAction implements Function1<Object, Object> {
    public final EntryDecoratorState route;
    public final Object key;
    public final MetaToken meta;
    public final byte kind;

    public EntryDisposeAction(EntryDecoratorState route, Object key, MetaToken meta, byte kind) {
        this.route = route;
        this.key = key;
        this.meta = meta;
        this.kind = kind;
    }

    /** (effect scope): the result's dispose removes the key from the store. */
    @Override
    public Object invoke(Object scope) {
        return (Disposable) () -> meta.store.remove(key);
    }
}
