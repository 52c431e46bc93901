/*
 * Maps a capture mode to capture-request overrides for the camera capture intent, based on two
 * device workarounds held as flags. The quirks constructor sets both flags from a device quirk
 * list. The preview flag comes from the quirks' own check, and the video-snapshot flag from
 * whether that quirk type is present. getCaptureIntentOverrides returns a single-entry map only
 * when the mode matches a workaround that is switched on, and an empty map otherwise.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class CaptureIntentMapper implements OverrideProvider {

    public final boolean supportsCaptureIntentPreview;
    public final boolean supportsVideoSnapshotFallback;

    @Override
    public final Map getCaptureIntentOverrides(CaptureMode captureMode) {
        // Mode 3 pairs only with the preview flag and mode 4 only with the video-snapshot flag. A
        // null mode, any other mode, or a mode whose flag is off falls through to the empty map.
        if (captureMode != null && captureMode.mode == 3 && supportsCaptureIntentPreview) {
            Map map = Collections.singletonMap(CaptureRequest.CONTROL_CAPTURE_INTENT, 1);
            map.getClass();
            return map;
        } else if (captureMode != null && captureMode.mode == 4 && supportsVideoSnapshotFallback) {
            Map map = Collections.singletonMap(CaptureRequest.CONTROL_CAPTURE_INTENT, 2);
            map.getClass();
            return map;
        } else {
            return EmptyMaps.EMPTY;
        }

    }

    public CaptureIntentMapper(boolean supportsCaptureIntentPreview, boolean supportsVideoSnapshotFallback) {
        this.supportsCaptureIntentPreview = supportsCaptureIntentPreview;
        this.supportsVideoSnapshotFallback = supportsVideoSnapshotFallback;
    }

    public CaptureIntentMapper(Quirks quirks) {
        quirks.getClass();
        ArrayList<CaptureIntentPreviewQuirk> quirkTypeList = quirks.getAll(CaptureIntentPreviewQuirk.class);
        boolean hasPreviewWorkaround = false;

        // One quirk returning true is enough, so the loop stops at the first one. An empty list
        // leaves the flag false.
        for (CaptureIntentPreviewQuirk quirk : quirkTypeList) {
            if (quirk.a()) {
                hasPreviewWorkaround = true;
                break;
            }
        }

        this.supportsCaptureIntentPreview = hasPreviewWorkaround;
        this.supportsVideoSnapshotFallback = quirks.has(ImageCaptureFailedForVideoSnapshotQuirk.class);
    }
}
