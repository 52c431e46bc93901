/*
 * Adapts the platform View.AccessibilityDelegate to compat types. Calls forward to one default
 * delegate that all instances share, unwrapping AccessibilityNodeInfoCompat to its nodeInfo on the
 * way in and wrapping any returned node provider on the way out. Each instance also builds an
 * AccessibilityBridge and passes itself to it.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class AccessibilityDelegateCompat {
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final AccessibilityBridge bridge;

    public AccessibilityDelegateCompat() {
        this.delegate = DEFAULT_DELEGATE;
        this.bridge = new AccessibilityBridge(this);
    }

    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider provider = delegate.getAccessibilityNodeProvider(view);
        // A null platform provider yields null, not a wrapper around null.
        if (provider != null) {
            return new AccessibilityNodeProviderCompat(provider);
        }
        return null;
    }

    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        delegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
    }
}
