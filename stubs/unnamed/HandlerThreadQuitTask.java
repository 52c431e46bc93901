// Stand-in for the clean-up task CameraX posts to a camera-availability handler thread under the name the code uses: the thread quits after the queued work.
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadQuitTask implements Runnable {
    private final CameraAvailabilityRegistry registry;
    private final HandlerThread thread;
    private final byte kind;

    public HandlerThreadQuitTask(CameraAvailabilityRegistry registry, HandlerThread thread, byte kind) {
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
