// Stand-in for CameraX's CameraXExecutors as R8 named them.
package unnamed;

import java.util.concurrent.Executor;

public final class ak1 {
    private static final Executor DIRECT = Runnable::run;

    private ak1() {
    }

    /** directExecutor(). */
    public static Executor a() {
        return DIRECT;
    }
}
