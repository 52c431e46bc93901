// Stand-in for a subscriber of CameraX's camera-availability handler under the name the code uses: c is its active flag.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class CameraAvailabilitySubscriber {
    public final AtomicBoolean c = new AtomicBoolean(true);
}
