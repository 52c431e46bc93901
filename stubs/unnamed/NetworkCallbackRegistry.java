// Stand-in for WorkManager's SharedNetworkCallback (the shared network callback and its listeners) under the name the code uses.
package unnamed;

import android.net.ConnectivityManager;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkCallbackRegistry {
    private NetworkCallbackRegistry() {
    }

    public static final Object LOCK = new Object();
    public static final Map requests = new LinkedHashMap();
    public static final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback();
    public static Object cachedNetwork;
    public static Object cachedCapabilities;
    public static boolean registered;
}
