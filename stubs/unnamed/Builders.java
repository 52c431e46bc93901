// Stand-in for kotlinx.coroutines.BuildersKt.launch$default under the name the code uses (Builders.launch): the launched job as a StandaloneCoroutine.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Builders {
    private Builders() {
    }

    /** scope.launch(context, start, block); bit 0 of mask defaults the context, bit 1 the start. */
    public static StandaloneCoroutine launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return new StandaloneCoroutine(CoroutineLauncher.launch(scope, context, start, block, mask));
    }
}
