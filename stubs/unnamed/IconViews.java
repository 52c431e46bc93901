// Stand-in for material3's Icon composable under the name the code uses.
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class IconViews {
    private static final int KEY = -126890956;

    private IconViews() {
    }

    /**
     * Icon(painter, contentDescription, modifier, tint): an ImageView showing painter, described by
     * contentDescription, sized by the modifier. tint is used when given (bit 3 of defaults clear).
     */
    public static void icon(Drawable painter, String contentDescription, UiModifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        ImageView view = (ImageView) ViewNodes.startLeaf(composer, KEY, ViewNodes.IMAGE);
        view.setImageDrawable(painter);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setContentDescription(contentDescription);
        if ((defaults & 8) == 0 && (tint & 0x3F) == 0 && tint != 16L) {
            view.setColorFilter((int) (tint >>> 32));
        } else {
            view.clearColorFilter();
        }
        ViewNodes.apply(view, modifier);
        ViewNodes.endLeaf(composer);
    }
}
