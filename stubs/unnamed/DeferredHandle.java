// Stand-in for kotlinx.coroutines.Deferred under the name the code uses: a job with a result.
package unnamed;

public interface DeferredHandle extends CoroutineJob, kotlinx.coroutines.Deferred<Object> {
}
