/*
 * Mirrors two accessibility settings into observable boolean states. Each time the
 * AccessibilityManager reports that enabled services changed, the listener re-reads touch
 * exploration and screen reader status through AccessibilityStates and writes both states.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityServicesListener implements
        AccessibilityManager.AccessibilityServicesStateChangeListener {

    public final MutableState touchExplorationState;
    public final MutableState screenReaderState;

    public AccessibilityServicesListener(AccessibilityStates accessibilityStates) {
        // Both states start false and keep that value until the first change callback arrives.
        this.touchExplorationState = StateFactory.create(Boolean.FALSE);
        this.screenReaderState = StateFactory.create(Boolean.FALSE);
    }

    @Override
    public final void onAccessibilityServicesStateChanged(AccessibilityManager accessibilityManager) {
        this.touchExplorationState.setValue(
                AccessibilityStates.isTouchExplorationEnabled(accessibilityManager));
        this.screenReaderState.setValue(
                AccessibilityStates.isScreenReaderEnabled(accessibilityManager));
    }
}
