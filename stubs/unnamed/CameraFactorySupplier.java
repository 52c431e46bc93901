// Stand-in for camera-camera2's CameraFactory provider (Camera2Config): here it makes the file-backed camera device.
package unnamed;

import android.content.Context;

public final class CameraFactorySupplier {
    public FileCamera newCamera(Context context) {
        return new FileCamera(context);
    }
}
