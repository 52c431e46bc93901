// Stand-in for kotlinx.coroutines.Job under the name the code uses; the class also carries Deferred's getCompleted (completedResult) and CompletableDeferred's complete (completeWith).
package unnamed;

import kotlinx.coroutines.Job;

public interface CoroutineJob extends Job {
    /** Deferred.getCompleted(): the result of a completed deferred job. */
    default Object completedResult() {
        return ((kotlinx.coroutines.Deferred<?>) this).getCompleted();
    }

    /** CompletableDeferred.complete(value). */
    default boolean completeWith(Object value) {
        @SuppressWarnings("unchecked")
        kotlinx.coroutines.CompletableDeferred<Object> deferred = (kotlinx.coroutines.CompletableDeferred<Object>) this;
        return deferred.complete(value);
    }
}
