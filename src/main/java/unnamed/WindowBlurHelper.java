/*
 * Sets or clears a window flag bit depending on whether a blur radius is positive, then applies
 * the radius to the layout params.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowBlurHelper {
    public static final WindowBlurHelper INSTANCE = new WindowBlurHelper();

    public final void applyBlur(WindowManager.LayoutParams lp, int radius) {
        // A positive radius sets bit 4 of the flags and zero or less clears it, while the radius
        // itself is applied either way.
        if (radius > 0) {
            lp.flags |= 4;
        } else {
            lp.flags &= ~4;
        }
        lp.setBlurBehindRadius(radius);
    }
}
