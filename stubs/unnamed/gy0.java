// Stand-in for kotlinx.coroutines.Deferred as R8 named it (gy0): a job with a result.
package unnamed;

public interface gy0 extends vy2, kotlinx.coroutines.Deferred<Object> {
}
