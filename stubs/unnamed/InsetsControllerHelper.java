// Stand-in for androidx.core's WindowInsetsControllerCompat helper that clears appearance flags.
package unnamed;

import android.view.WindowInsetsController;

public final class InsetsControllerHelper {
    private InsetsControllerHelper() {
    }

    public static void clearAppearance(WindowInsetsController controller, int mask) {
        controller.setSystemBarsAppearance(0, mask);
    }
}
