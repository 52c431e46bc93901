// Stand-in for material3's accessibility-services listener (API 33) under its R8 name (jb3): a and b hold the enabled services' states that mb3.a and mb3.b read.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public class jb3 implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MutableState a = new MutableState(Boolean.FALSE);
    public final MutableState b = new MutableState(Boolean.FALSE);

    @Override
    public void onAccessibilityServicesStateChanged(AccessibilityManager am) {
        a.setValue(Boolean.valueOf(mb3.a(am)));
        b.setValue(Boolean.valueOf(mb3.b(am)));
    }
}
