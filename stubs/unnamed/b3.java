// Stand-in for an API-33 outline class as R8 named it (b3): g gives a services listener as the framework's listener type.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class b3 {
    private b3() {
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener g(jb3 listener) {
        return listener;
    }
}
