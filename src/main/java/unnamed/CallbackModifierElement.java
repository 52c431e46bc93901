/*
 * Carries one callback from a modifier element to its node: b creates a CallbackModifierNode
 * holding it, and c copies it onto an existing node. Equality compares callbacks by reference, so
 * a new lambda instance counts as a change.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class CallbackModifierElement extends kn3 {
    public final Function1<Object, Object> callback;

    public CallbackModifierElement(Function1<Object, Object> callback) {
        this.callback = callback;
    }

    @Override
    public final fn3 b() {
        CallbackModifierNode node = new CallbackModifierNode();
        node.callback = this.callback;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            return other instanceof CallbackModifierElement && this.callback == ((CallbackModifierElement)other).callback ? true : false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void c(fn3 node) {
        ((CallbackModifierNode)node).callback = this.callback;
    }
}
