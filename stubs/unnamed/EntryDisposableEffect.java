// Stand-in for Navigation3's DisposableEffect lambda of an entry in composition (a merged lambda class, kind 2) under the name the code uses.
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * Kind 2, keyed on an entry's key: the key is marked as in composition (inComposition); when the
 * entry leaves composition and its key is no longer in the back stack (backStack, a state holding
 * the current keys), the key is unmarked and dropped from the keys whose state the decorators keep
 * (keptStates).
 */
public final class EntryDisposableEffect implements Function1<Object, Object> {
    public final Set inComposition;
    public final Object key;
    public final Set keptStates;
    public final MutableState backStack;
    public final byte kind;

    public EntryDisposableEffect(Set inComposition, Object key, Set keptStates, MutableState backStack, byte kind) {
        this.inComposition = inComposition;
        this.key = key;
        this.keptStates = keptStates;
        this.backStack = backStack;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object effectScope) {
        inComposition.add(key);
        return (DisposableHandle) () -> {
            boolean popped = !((Collection<Object>) backStack.getValue()).contains(key);
            if (inComposition.remove(key) && popped) {
                keptStates.remove(key);
            }
        };
    }
}
