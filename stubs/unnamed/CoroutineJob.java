// Stand-in for kotlinx.coroutines.Job under the name the code uses: F is invokeOnCompletion, g cancel; the class also carries Deferred's getCompleted (P) and CompletableDeferred's complete (d0).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface CoroutineJob extends Job {
    /** invokeOnCompletion(handler): handler runs once with the job's cause (null when it completed normally). */
    default DisposableHandle F(Function1<? super Throwable, kotlin.Unit> handler) {
        return invokeOnCompletion(handler);
    }

    /** cancel(cause). */
    default void g(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }

    /** Deferred.getCompleted(): the result of a completed deferred job. */
    default Object P() {
        return ((kotlinx.coroutines.Deferred<?>) this).getCompleted();
    }

    /** CompletableDeferred.complete(value). */
    default boolean d0(Object value) {
        @SuppressWarnings("unchecked")
        kotlinx.coroutines.CompletableDeferred<Object> deferred = (kotlinx.coroutines.CompletableDeferred<Object>) this;
        return deferred.complete(value);
    }
}
