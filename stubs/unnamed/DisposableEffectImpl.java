// Stand-in for Compose runtime's DisposableEffectImpl (runs its effect when remembered, disposes the result when forgotten) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectImpl {
    public final Function1<Object, Object> effect;

    public DisposableEffectImpl(Function1<Object, Object> effect) {
        this.effect = effect;
    }
}
