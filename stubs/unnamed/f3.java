// Stand-in for an API-33 outline class as R8 named it (f3): a = AccessibilityManager.addAccessibilityServicesStateChangeListener.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class f3 {
    private f3() {
    }

    public static void a(AccessibilityManager am, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        am.addAccessibilityServicesStateChangeListener(listener);
    }
}
