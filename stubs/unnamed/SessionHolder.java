// Stand-in for Media3's PlayerId.LogSessionIdApi31: holds the platform LogSessionId.
package unnamed;

import android.media.metrics.LogSessionId;

public final class SessionHolder {
    public LogSessionId logSessionId;
}
