/*
 * Insets layer over the platform WindowInsets. It reads mandatory system gesture, system gesture
 * and tappable element insets from the platform object, converting each on first request and
 * caching it in a field. setStableInsets ignores its argument. inset delegates to the platform's
 * inset and wraps the result in a new WindowInsetsCompat with a null second argument.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsApi29 extends WindowInsetsImpl {

    /**
     * Null until first requested; after that, later calls return the cached value.
     */
    public Insets mandatoryGestureInsets = null;

    public Insets systemGestureInsets = null;

    public Insets tappableInsets = null;

    public WindowInsetsApi29(
            WindowInsetsCompat windowInsetsCompat, WindowInsets platformInsets) {
        super(windowInsetsCompat, platformInsets);
    }

    /**
     * The cache fields start null here too, so the new instance converts them again on demand.
     */
    public WindowInsetsApi29(
            WindowInsetsCompat windowInsetsCompat,
            WindowInsetsApi29 windowInsetsImpl) {
        super(windowInsetsCompat, windowInsetsImpl);
    }

    @Override
    public void setStableInsets(Insets stableInsets) {}

    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (mandatoryGestureInsets == null) {
            // Converted once; later calls return the same Insets object.
            mandatoryGestureInsets = Insets.of(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatoryGestureInsets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets = Insets.of(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (tappableInsets == null) {
            tappableInsets = Insets.of(platformInsets.getTappableElementInsets());
        }
        return tappableInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Returns a new compat object; this instance and its cached values stay unchanged.
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.inset(left, top, right, bottom), null);
    }
}
