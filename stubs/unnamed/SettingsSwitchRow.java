// Stand-in for a settings switch row (title, description, material3 Switch) under the name the code uses (SettingsSwitchRow.i).
package unnamed;

import android.widget.LinearLayout;
import android.widget.Switch;
import kotlin.jvm.functions.Function1;

public final class SettingsSwitchRow {
    private static final int KEY = -1093391218;
    private static final int SWITCH_KEY = 1580498413;
    private static final NodeFactory SWITCH = new NodeFactory(Switch::new);

    private SettingsSwitchRow() {
    }

    /**
     * A full-width row: the title, under it the description (bit 4 of defaults leaves it out), and an
     * android Switch showing checked; toggling the switch or tapping the row reports the new value to
     * onCheckedChange. icon and enabled stay at their defaults (none, enabled).
     */
    public static void i(boolean checked, Function1<Object, Object> onCheckedChange, String title, Object icon, String description, boolean enabled,
            Composer composer, int changed, int defaults) {
        if ((defaults & 16) != 0) {
            description = null;
        }
        LinearLayout row = (LinearLayout) ViewNodes.startLeaf(composer, KEY, NodeFactories.LAYOUT_NODE);
        NodeUpdates.set(GlanceUpdater.SET_MEASURE_POLICY, composer, new RowPolicy(Arrangements.START, GlanceUpdater.ROW_ALIGNMENT));
        NodeUpdates.set(GlanceUpdater.SET_MODIFIER, composer, PaddingModifierHelpers.paddingSymmetric(SizeModifiers.fullWidth, 16.0f, 12.0f));
        row.setOnClickListener(v -> onCheckedChange.invoke(!checked));
        ViewNodes.startLeaf(composer, KEY + 1, NodeFactories.LAYOUT_NODE);
        NodeUpdates.set(GlanceUpdater.SET_MODIFIER, composer, new LayoutWeightElement(1.0f, true));
        Typography typography = ThemeTypography.typography(composer);
        MaterialText.text(title, BaseModifier.INSTANCE, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, typography.bodyStyle, composer, 0, 0, 131068);
        composer.startReplaceGroup(description != null ? 1 : 0);
        if (description != null) {
            MaterialText.text(description, BaseModifier.INSTANCE, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, new TextStyleSpec(14.0f, false), composer,
                    0, 0, 131068);
        }
        composer.endGroup(false);
        ViewNodes.endLeaf(composer);
        Switch view = (Switch) ViewNodes.startLeaf(composer, SWITCH_KEY, SWITCH);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.jumpDrawablesToCurrentState();
        view.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked != checked) {
                onCheckedChange.invoke(isChecked);
            }
        });
        ViewNodes.endLeaf(composer);
        ViewNodes.endLeaf(composer);
    }
}
