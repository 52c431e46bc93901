// Stand-in for material3's Card composable under the name the code uses.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function3;

public final class Cards {
    private static final int KEY = -1398243811;
    /** material3's baseline surfaceContainerHighest and onSurface, light and dark. */
    private static final long CONTAINER_LIGHT = 0xFFE6E0E9L << 32;
    private static final long CONTAINER_DARK = 0xFF36343BL << 32;
    private static final long CONTENT_LIGHT = 0xFF1D1B20L << 32;
    private static final long CONTENT_DARK = 0xFFE6E0E9L << 32;

    private Cards() {
    }

    /**
     * Card(modifier, shape, colors, elevation, border, content): a vertical container with rounded
     * corners in the theme's card colour, its content (a ColumnScope lambda) in the matching content
     * colour; shape, colours, elevation and border stay material3's defaults.
     */
    @SuppressWarnings("unchecked")
    public static void show(UiModifier modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            Composer composer, int changed, int defaults) {
        LinearLayout view = (LinearLayout) ViewNodes.startLeaf(composer, KEY, NodeFactories.LAYOUT_NODE);
        NodeUpdates.set(GlanceUpdater.SET_MEASURE_POLICY, composer, new ColumnPolicy(Arrangements.TOP, GlanceUpdater.COLUMN_ALIGNMENT));
        NodeUpdates.set(GlanceUpdater.SET_MODIFIER, composer, modifier);
        boolean dark = DarkTheme.isSystemInDarkTheme(composer);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(12.0f * view.getResources().getDisplayMetrics().density);
        background.setColor(LayoutElements.argb(dark ? CONTAINER_DARK : CONTAINER_LIGHT));
        view.setBackground(background);
        composer.startProviding(LocalContentColor.LOCAL, new PackedColor(dark ? CONTENT_DARK : CONTENT_LIGHT));
        ((Function3<Object, Object, Object, Object>) content).invoke(ColumnContentScope.INSTANCE, composer, 0);
        composer.endProviding();
        ViewNodes.endLeaf(composer);
    }

    /** The same Card, as the emergency settings screen names it. */
    public static void Card(UiModifier modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            Composer composer, int changed, int defaults) {
        show(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
