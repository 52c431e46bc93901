package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowBarsController extends SystemBarsController {

    public final WindowInsetsController controller;

    public final Window window;

    public WindowBarsController(Window windowX) {
        super();
        this.controller = windowX.getInsetsController();
        this.window = windowX;
    }

    /**
     * The first argument is applied as decor-view visibility bits and the second as
     * insets-controller appearance bits. While a window is held its decor view changes too; the
     * controller's appearance is always set.
     */
    public final void applyAppearance(int i, int i2, boolean z) {
        Window window = this.window;
        if (window != null) {
            if (z) {
                View decorView = window.getDecorView();
                // Setting ORs the bits in and clearing ANDs with their complement, leaving other
                // visibility flags untouched.
                decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
            } else {
                View decorView2 = window.getDecorView();
                decorView2.setSystemUiVisibility((~i) & decorView2.getSystemUiVisibility());
            }
        }
        WindowInsetsController windowInsetsController = this.controller;
        if (z) {
            windowInsetsController.setSystemBarsAppearance(i2, i2);
        } else {
            InsetsControllerHelper.clearAppearance(windowInsetsController, i2);
        }
    }

    @Override
    public void setLightStatusBars(boolean z) {
        applyAppearance(8192, 8, z);
    }

    @Override
    public void setLightNavigationBars(boolean z) {
        applyAppearance(16, 16, z);
    }
}
