// Stand-in for Compose ui's empty painter constant (read beside painterResource) under the name the code uses.
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class PainterDefaults {
    /** A painter that draws nothing. */
    public static final Drawable NONE = new ColorDrawable(android.graphics.Color.TRANSPARENT);

    private PainterDefaults() {
    }
}
