// Stand-in for an API-33 outline class under the name the code uses: g gives a services listener as the framework's listener type.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class Api33ServicesListener {
    private Api33ServicesListener() {
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener g(AccessibilityServicesStateListener listener) {
        return listener;
    }
}
