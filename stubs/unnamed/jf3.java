// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under its R8 name (jf3.E): the launched job as a db5.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class jf3 {
    private jf3() {
    }

    /** scope.launch(context, start, block); bit 0 of mask defaults the context, bit 1 the start. */
    public static db5 E(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return new db5(CoroutineLauncher.launch(scope, context, start, block, mask));
    }
}
