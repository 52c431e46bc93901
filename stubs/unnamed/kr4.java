// Stand-in for the clean-up task CameraX posts to a camera-availability handler thread as R8 named it: the thread quits after the queued work.
package unnamed;

import android.os.HandlerThread;

public final class kr4 implements Runnable {
    private final mr4 registry;
    private final HandlerThread thread;
    private final byte kind;

    public kr4(mr4 registry, HandlerThread thread, byte kind) {
        this.registry = registry;
        this.thread = thread;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (thread != null) {
            thread.quitSafely();
        }
    }
}
