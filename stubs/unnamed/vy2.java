// Stand-in for kotlinx.coroutines.Job as R8 named it (vy2): F is invokeOnCompletion.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface vy2 extends Job {
    /** invokeOnCompletion(handler): handler runs once with the job's cause (null when it completed normally). */
    default DisposableHandle F(Function1<? super Throwable, kotlin.Unit> handler) {
        return invokeOnCompletion(handler);
    }
}
