/*
 * Tracks which cameras are pending or active under one lock, and moves the run state back to
 * STOPPED when the last one stops. The constructor starts in STOPPED with both sets empty, and
 * onCameraStopped then drops a camera from the pending set.
 */
package unnamed;

import android.os.Trace;

import java.util.LinkedHashSet;

public final class CameraStateMachine {
    public final CoroutineBridge cameraManager;
    public final LinkedHashSet activeCameras;
    public final Object lock;
    public final LinkedHashSet pendingCameras;
    public CameraRunState state;

    public CameraStateMachine(Camera2SystemAttributes context_param, CoroutineBridge cameraManager) {
        cameraManager.getClass();
        this.cameraManager = cameraManager;
        this.lock = new Object();
        this.state = CameraRunState.STOPPED;
        this.pendingCameras = new LinkedHashSet();
        this.activeCameras = new LinkedHashSet();
    }

    public final void onCameraStopped(String str) {
        str.getClass();
        synchronized (this.lock) {
            // Only a camera that was pending, and whose removal leaves both sets empty, stops the
            // system; an unknown id changes nothing.
            if (!this.pendingCameras.remove(new CameraIdValue(str)) || !this.pendingCameras.isEmpty() || !this.activeCameras.isEmpty()) {
                return;
            }
            this.state = CameraRunState.STOPPED;
            try {
                Trace.beginSection("onCameraSystemStopped");
            } finally {
                Trace.endSection();
            }
        }
    }
}
