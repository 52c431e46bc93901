// Stand-in for material3's touch-exploration listener under the name the code uses: X holds whether touch exploration is on.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final MutableState X = new MutableState(Boolean.FALSE);

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        X.setValue(Boolean.valueOf(enabled));
    }
}
