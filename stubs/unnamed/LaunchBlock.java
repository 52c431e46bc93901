// Stand-in for the body of kotlinx.coroutines launch { block(this) } (a suspend lambda that runs a one-argument function on its scope) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LaunchBlock implements Function2<Object, Object, Object> {
    private final byte kind;
    private final Object completion;
    private final Function1<Object, Object> block;

    public LaunchBlock(byte kind, Object completion, Function1 block) {
        this.kind = kind;
        this.completion = completion;
        this.block = block;
    }

    /** (scope, continuation): runs the block on the scope. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(scope);
    }
}
