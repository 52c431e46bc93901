// Stand-in for CameraX's camera-availability handler as R8 named it: a is its lock, f its finished flag, d the subscribers, g/h its thread and handler, c the registry, e its state.
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import java.util.LinkedHashMap;
import java.util.Map;

public class nr4 {
    public final Object a = new Object();
    public boolean f;
    public final Map<Object, lr4> d = new LinkedHashMap<>();
    public HandlerThread g;
    public Handler h;
    public mr4 c;
    public int e;
}
