// Stand-in for camera2's CameraInfo (its characteristics) under the name the code uses.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraInfoImpl implements CameraInfoBase {
    private final CameraCharacteristics characteristics;

    public CameraInfoImpl(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object getCharacteristic(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
