/*
 * Named holder for a media metrics LogSessionId. On API 31 and above each instance gets a
 * SessionHolder preset to LOG_SESSION_ID_NONE; below that, sessionHolder is null. PRELOAD is a
 * shared instance named "preload".
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class SessionHolderState {
    public static final SessionHolderState PRELOAD;
    public final String name;

    public final SessionHolder sessionHolder;

    static {
        new SessionHolderState("");
        PRELOAD = new SessionHolderState("preload");
    }

    public SessionHolderState(String name) {
        SessionHolder sessionHolder = null;

        this.name = name;
        if (Build.VERSION.SDK_INT >= 31) {
            sessionHolder = new SessionHolder();
            sessionHolder.logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        }
        this.sessionHolder = sessionHolder;
    }

    /**
     * Reads under the instance lock. Below API 31 sessionHolder is null and getClass throws
     * NullPointerException, so callers must be on API 31 or above.
     */
    public final synchronized LogSessionId getLogSessionId() {
        SessionHolder sessionHolder = this.sessionHolder;
        sessionHolder.getClass();
        return sessionHolder.logSessionId;
    }
}
