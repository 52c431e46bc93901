// Stand-in for an API-33 outline class under the name the code uses: a = AccessibilityManager.addAccessibilityServicesStateChangeListener.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class Api33AccessibilityManager {
    private Api33AccessibilityManager() {
    }

    public static void a(AccessibilityManager am, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        am.addAccessibilityServicesStateChangeListener(listener);
    }
}
