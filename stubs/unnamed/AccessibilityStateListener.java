// Stand-in for material3's accessibility-state listener under the name the code uses: Z holds whether accessibility is enabled, a0 and b0 are its touch-exploration and services listeners; a/b read the enabled services' feedback kinds.
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final MutableState Z = new MutableState(Boolean.FALSE);
    public TouchExplorationListener a0;
    public AccessibilityServicesStateListener b0;

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        Z.setValue(Boolean.valueOf(enabled));
    }

    /** Whether an enabled service gives spoken feedback (a screen reader). */
    public static boolean a(AccessibilityManager am) {
        return !am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
    }

    /** Whether an enabled service gives generic feedback (e.g. switch access). */
    public static boolean b(AccessibilityManager am) {
        return !am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC).isEmpty();
    }
}
