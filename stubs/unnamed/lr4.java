// Stand-in for a subscriber of CameraX's camera-availability handler as R8 named it: c is its active flag.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class lr4 {
    public final AtomicBoolean c = new AtomicBoolean(true);
}
