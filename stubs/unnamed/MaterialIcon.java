// Stand-in for material3's Icon(imageVector) under the name the code uses (MaterialIcon.a).
package unnamed;

import android.widget.ImageView;

public final class MaterialIcon {
    private static final int KEY = -126890956;
    private static final NodeFactory IMAGE = new NodeFactory(ImageView::new);

    private MaterialIcon() {
    }

    /**
     * Icon(imageVector, contentDescription, modifier, tint): an ImageView of the vector in tint (bit 3 of
     * defaults leaves tint out: the content colour provided around it), sized by the modifier.
     */
    public static void a(ImageVector imageVector, String contentDescription, ModifierInterface modifier, long tint, Composer composer, int changed,
            int defaults) {
        ImageView view = (ImageView) ViewNodes.startLeaf(composer, KEY, IMAGE);
        long color = (defaults & 8) != 0 ? ((PackedColor) composer.consume(LocalContentColor.LOCAL)).value : tint;
        view.setImageDrawable(imageVector.drawable(LayoutElements.argb(color), view.getResources().getDisplayMetrics().density));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setContentDescription(contentDescription);
        ViewNodes.apply(view, modifier);
        ViewNodes.endLeaf(composer);
    }
}
