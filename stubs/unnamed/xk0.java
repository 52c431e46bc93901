// Stand-in for CameraX's CameraX instance (shutdown state) as R8 named it: n is its init state, o its lazily made availability handler, a its camera repository, d its executor.
package unnamed;

import java.util.concurrent.Executor;

public class xk0 {
    public InitState n;
    public LazyHandler o;
    public hj0 a;
    public Executor d;

    public interface InitState {
        /** Marks the instance as shutting down. */
        void f();
    }

    public interface LazyHandler {
        /** isInitialized. */
        boolean a();

        Object getValue();
    }
}
