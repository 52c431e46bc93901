/*
 * No-argument action bound to a target and an index, with kind choosing what it does. Kind 0 calls
 * the target as a one-argument function with the index and returns Unit. Kind 1 returns the
 * element at that index in the held layout result's content list. Any other kind moves the target
 * to the index and returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedAction implements Function0<Object> {
    public final byte kind;
    public final Object target;
    public final int index;

    public IndexedAction(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Function1<Object, Object>) target).invoke(index);
                return Unit.INSTANCE;
            case 1:
                return ((LayoutResult) ((ResultHolder) target).result).content.get(index);
            default:
                ((IndexTarget) target).moveTo(index);
                return Boolean.TRUE;
        }
    }
}
