// Stand-in for Compose runtime's createCompositionCoroutineScope (inside rememberCoroutineScope) under its R8 name (zw.B).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class zw {
    private zw() {
    }

    /** A coroutine scope for the composition: the main thread, with its own job. */
    public static r51 B(Composer composer) {
        CoroutineContext context = Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null));
        return () -> context;
    }
}
