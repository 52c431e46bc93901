// Stand-in for CameraX's CameraXExecutors under the names the code uses.
package unnamed;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    private static final Executor DIRECT = Runnable::run;

    private CameraXExecutors() {
    }

    /** directExecutor(). */
    public static Executor a() {
        return DIRECT;
    }
}
