package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * RippleDrawable that reports itself as projected only while its dirty bounds
 * are computed, and only when it has no mask.
 */
public final class MaskedRippleDrawable extends RippleDrawable {

    public PackedColor owner;
    public boolean projected;
    public final boolean hasMask;

    public MaskedRippleDrawable(boolean hasMask) {
        // Only a masked ripple gets a mask layer: an opaque ColorDrawable.
        super(ColorStateList.valueOf(0xFF000000), null, hasMask ? new ColorDrawable(-1) : null);
        this.hasMask = hasMask;
    }

    @Override
    public final Rect getDirtyBounds() {
        // projected reads true only while super computes the dirty bounds, and only without a
        // mask. Every other isProjected call returns false.
        if (!hasMask) projected = true;
        Rect result = super.getDirtyBounds();
        projected = false;
        return result;
    }

    @Override
    public final boolean isProjected() {
        return projected;
    }
}
