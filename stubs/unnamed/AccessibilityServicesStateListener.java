// Stand-in for material3's accessibility-services listener (API 33) under the name the code uses: a and b hold the enabled services' states that AccessibilityStateListener.a and AccessibilityStateListener.b read.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public class AccessibilityServicesStateListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MutableState a = new MutableState(Boolean.FALSE);
    public final MutableState b = new MutableState(Boolean.FALSE);

    @Override
    public void onAccessibilityServicesStateChanged(AccessibilityManager am) {
        a.setValue(Boolean.valueOf(AccessibilityStateListener.a(am)));
        b.setValue(Boolean.valueOf(AccessibilityStateListener.b(am)));
    }
}
