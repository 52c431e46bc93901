// Stand-in for material3's Button, Compose ui's Modifier.clip and RectangleShape under the names the code uses (ButtonComposables.button, ButtonComposables.clip, ButtonComposables.RECTANGLE_SHAPE).
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function3;

public final class ButtonComposables {
    /** RectangleShape. */
    public static final Object RECTANGLE_SHAPE = LayoutElements.RECTANGLE;

    private static final int KEY = 2123582826;
    /** The RowScope a button hands its content. */
    private static final Object ROW_SCOPE = new Object() {
        @Override
        public String toString() {
            return "RowScope";
        }
    };
    private static final NodeFactory BUTTON = new NodeFactory(context -> {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        return layout;
    });

    private ButtonComposables() {
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content): a
     * clickable rounded container in the colours' container colour whose content (a RowScope lambda)
     * shows in the colours' content colour. Bit 2 of defaults leaves enabled out (true), bit 4 the
     * colours (buttonColors()); shape, elevation, border and padding stay material3's defaults.
     */
    public static void button(kotlin.jvm.functions.Function0<?> onClick, ModifierInterface modifier, boolean enabled, Object shape, ButtonColors colors, Object elevation, Object border,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        if ((defaults & 16) != 0 || colors == null) {
            colors = ButtonDefaultColors.buttonColors(composer);
        }
        LinearLayout view = (LinearLayout) ViewNodes.startLeaf(composer, KEY, BUTTON);
        NodeUpdates.set(GlanceUpdater.SET_MODIFIER, composer, modifier);
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(20.0f * density);
        background.setColor(LayoutElements.argb(enabled ? colors.containerColor : colors.disabledContainerColor));
        view.setBackground(background);
        view.setMinimumHeight(Math.round(40.0f * density));
        view.setPaddingRelative(Math.round(24.0f * density), Math.round(8.0f * density), Math.round(24.0f * density),
                Math.round(8.0f * density));
        view.setEnabled(enabled);
        if (enabled) {
            view.setOnClickListener(v -> onClick.invoke());
        } else {
            view.setOnClickListener(null);
        }
        view.setClickable(enabled);
        composer.startProviding((LocalKey) LocalContentColor.LOCAL, new PackedColor(enabled ? colors.contentColor : colors.disabledContentColor));
        ((Function3<Object, Object, Object, Object>) content).invoke(ROW_SCOPE, composer, 0);
        composer.endProviding();
        ViewNodes.endLeaf(composer);
    }

    /** Modifier.clip(shape): what is drawn after it takes the shape. */
    public static UiModifier clip(ModifierInterface modifier, Object shape) {
        return LayoutElements.plus(modifier, new LayoutElements.Clip((LayoutElements.Shape) shape));
    }
}
