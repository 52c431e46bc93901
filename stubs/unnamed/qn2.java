// Stand-in for material3's Icon(imageVector) under its R8 name (qn2.a).
package unnamed;

import android.widget.ImageView;

public final class qn2 {
    private static final int KEY = -126890956;
    private static final NodeFactory IMAGE = new NodeFactory(ImageView::new);

    private qn2() {
    }

    /**
     * Icon(imageVector, contentDescription, modifier, tint): an ImageView of the vector in tint (bit 3 of
     * defaults leaves tint out: the content colour provided around it), sized by the modifier.
     */
    public static void a(kq2 imageVector, String contentDescription, gn3 modifier, long tint, Composer composer, int changed,
            int defaults) {
        ImageView view = (ImageView) ViewNodes.startLeaf(composer, KEY, IMAGE);
        long color = (defaults & 8) != 0 ? ((bw0) composer.consume(s31.a)).value : tint;
        view.setImageDrawable(imageVector.drawable(LayoutElements.argb(color), view.getResources().getDisplayMetrics().density));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setContentDescription(contentDescription);
        ViewNodes.apply(view, modifier);
        ViewNodes.endLeaf(composer);
    }
}
