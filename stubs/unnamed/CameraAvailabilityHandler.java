// Stand-in for CameraX's camera-availability handler under the name the code uses: a is its lock, f its finished flag, d the subscribers, g/h its thread and handler, c the registry, e its state.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import java.util.LinkedHashMap;
import java.util.Map;

public class CameraAvailabilityHandler {
    public final Object a = new Object();
    public boolean f;
    public final Map<Object, CameraAvailabilitySubscriber> d = new LinkedHashMap<>();
    public HandlerThread g;
    public Handler h;
    public CameraAvailabilityRegistry c;
    public int e;
}
