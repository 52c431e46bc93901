package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The theme settings screen's rows: a radio row to choose a theme, and an action row. */
public final class ThemeRows {
    private static final int RADIO_ROW_KEY = -1601474406;
    private static final int ACTION_ROW_KEY = 1109838219;

    private ThemeRows() {
    }

    /**
     * A full-width row of a radio button (checked when selected) and title, and under the title the
     * description when one is given (bit 3 of defaults leaves it out); tapping the row reports true to
     * onSelect. A row that is not enabled is dimmed and takes no taps.
     */
    public static void radioRow(boolean selected, Function1<Object, Object> onSelect, String title, Object description, Object icon,
            boolean enabled, Composer composer, int changed, int defaults) {
        if ((defaults & 8) != 0) {
            description = null;
        }
        composer.startReplaceGroup(RADIO_ROW_KEY);
        boolean onSelectChanged = composer.changed(onSelect);
        Object click = composer.rememberedValue();
        if (onSelectChanged || click == Composer.EMPTY) {
            click = new RadioRowClick(onSelect);
            composer.updateRememberedValue(click);
        }
        UiModifier modifier = SizeModifiers.fullWidth;
        if (enabled) {
            modifier = Materializer.selectable(modifier, selected, new SemanticsRole(3), (Function0<Object>) click);
        }
        modifier = PaddingModifierHelpers.paddingSymmetric(modifier, 16.0f, 8.0f);
        startNode(RowPolicies.rowPolicy(Arrangements.START, GlanceUpdater.ROW_ALIGNMENT, composer, 0), modifier, composer);
        composer.currentNode().setAlpha(enabled ? 1.0f : 0.38f);
        RadioButtons.radioButton(selected, null, composer, 0);
        startNode(ColumnPolicies.columnPolicy(Arrangements.TOP, GlanceUpdater.COLUMN_ALIGNMENT, composer, 0),
                PaddingModifierHelpers.padding(new LayoutWeightElement(1.0f, true), 8.0f, 0.0f, 0.0f, 0.0f, 14), composer);
        Typography typography = ThemeTypography.typography(composer);
        MaterialText.text(title, BaseModifier.INSTANCE, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, typography.bodyStyle, composer, 0, 0, 131068);
        composer.startReplaceGroup(description instanceof String ? 1 : 0);
        if (description instanceof String) {
            MaterialText.text((String) description, BaseModifier.INSTANCE, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, new TextStyleSpec(14.0f, false), composer, 0,
                    0, 131068);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** A row of text laid out by modifier; tapping it runs onClick. */
    public static void actionRow(String text, Function0<Object> onClick, UiModifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(ACTION_ROW_KEY);
        startNode(RowPolicies.rowPolicy(Arrangements.START, GlanceUpdater.ROW_ALIGNMENT, composer, 0),
                Materializer.selectable(modifier, false, new SemanticsRole(0), onClick), composer);
        MaterialText.text(text, BaseModifier.INSTANCE, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeTypography.typography(composer).bodyStyle, composer, 0, 0, 131068);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** Opens a layout node with policy and modifier; its children follow, endGroup(true) closes it. */
    static void startNode(LayoutPolicy policy, UiModifier modifier, Composer composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        NodeUpdates.set(GlanceUpdater.SET_MEASURE_POLICY, composer, policy);
        NodeUpdates.set(GlanceUpdater.SET_MODIFIER, composer, Materializer.materialize(composer, modifier));
    }
}
