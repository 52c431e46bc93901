// Stand-in for androidx.core's WindowInsetsCompat: wraps the platform WindowInsets.
package unnamed;

import android.view.WindowInsets;

public class InsetsValue {
    public final WindowInsets insets;

    public InsetsValue(WindowInsets insets) {
        this.insets = insets;
    }

    public final WindowInsets toWindowInsets() {
        return insets;
    }
}
