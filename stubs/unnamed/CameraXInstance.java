// Stand-in for CameraX's CameraX instance (shutdown state) under the name the code uses: n is its init state, o its lazily made availability handler, a its camera repository, d its executor.
package unnamed;

import java.util.concurrent.Executor;

public class CameraXInstance {
    public InitState n;
    public LazyHandler o;
    public CameraRepository a;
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
