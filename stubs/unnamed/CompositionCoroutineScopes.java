// Stand-in for Compose runtime's createCompositionCoroutineScope (inside rememberCoroutineScope) under the name the code uses (CompositionCoroutineScopes.B).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class CompositionCoroutineScopes {
    private CompositionCoroutineScopes() {
    }

    /** A coroutine scope for the composition: the main thread, with its own job. */
    public static CoroutineScope B(Composer composer) {
        CoroutineContext context = Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null));
        return () -> context;
    }
}
