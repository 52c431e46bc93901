/*
 * Static pass-throughs that forward the state description and inset dispatch calls to the given
 * View.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {

    public static CharSequence getStateDescription(View view) { return view.getStateDescription(); }

    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets insets){
        return view.dispatchApplyWindowInsets(insets);
    }


}
