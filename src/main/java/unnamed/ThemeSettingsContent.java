/*
 * One composable lambda class whose kind byte picks which part of the theme settings screen it
 * draws. Kind 0 builds the whole screen and creates further instances of this class for its cards,
 * all sharing the same UiStateValue and onChange function. The screen is a full-size box holding a
 * padded column of cards. On API 31 and up the first card holds the dynamic-theme row. The second
 * holds the custom-theme row, a flow row of color swatches and a custom-color action.
 */
package unnamed;

import kotlin.Unit;

import android.os.Build;

import com.zentaza.qralarm.R;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThemeSettingsContent implements Function3<Object, Object, Object, Object> {
    public final UiStateValue state;
    public final Function1<Object, Object> onChange;
    /**
     * 0 builds the screen and 1 the custom-theme card body. 2 builds the swatch row, and any other
     * value, such as the 3 passed from case 0, builds the dynamic-theme row.
     */
    public final byte kind;

    public ThemeSettingsContent(UiStateValue state, Function1<Object, Object> onChange, byte kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
    }

    // kind selects which section of the theme settings this lambda renders
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        final byte kind = this.kind;
        final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Flag value written when composer.changed reports the parameter as changed; 2 is written
        // when it is unchanged.
        int changedBit = 4;
        final Object emptyMarker = Composer.EMPTY;
        final Unit unit = Unit.INSTANCE;
        // Stays false, so in the default branch a masked value of 16 means skip.
        boolean skipped = false;
        final Function1<Object, Object> supportRtl = this.onChange;
        final UiStateValue uiState = this.state;

        switch (kind) {
        case 0: {
            ContentPadding padding = (ContentPadding) arg1;
            Composer composer = (Composer) arg2;
            int flags = (Integer) arg3;

            padding.getClass();
            // When the caller left the padding bits (mask 6) empty, they are filled in here. The
            // value is 4 if composer.changed(padding) is true, and 2 otherwise.
            if ((flags & 6) == 0) {
                flags |= !composer.changed(padding) ? 2 : changedBit;
            }

            // The body runs unless flags & 0x13 equals 18, which needs the unchanged value 2 in
            // the padding bits plus bit 16. When it is skipped, skipToGroupEnd keeps the previous
            // output.
            if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                UiModifier fullSize = SizeModifiers.fullSize;
                UiModifier secondRow;

                // When ThemeUtils.isDarkTheme is true, a two-color linear gradient goes behind the
                // whole screen. Otherwise emptyModifier is passed instead.
                if (ThemeUtils.isDarkTheme(composer)) {
                    List colors = ListsAndContexts.listOf(new ColorValue[]{new ColorValue(-56250619740028928L),
                            new ColorValue(-68657607732101120L)});
                    secondRow = BackgroundModifiers.background(emptyModifier,
                            new LinearGradient(colors, null, 0L, 2139095040L));
                } else {
                    secondRow = emptyModifier;
                }

                // Modifier order: full size, then the optional background, then the composer's
                // current insets.
                UiModifier parent = Modifiers.withInsets(fullSize.then(secondRow), Modifiers.currentInsets(composer));
                LayoutPolicy boxPolicy = BoxLayout.measurePolicy(GlanceUpdater.alignTopStart, false);
                // The key hash and locals are read before startNode. They are written into the
                // node through the setters below.
                int hash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                UiModifier materialized = Materializer.materialize(composer, parent);

                UiNodeCompanion.instance.getClass();
                composer.startNode();

                boolean inserting = composer.inserting;
                NodeFactory constructor = NodeFactories.constructor;

                // inserting is true when this spot is composed for the first time, so a node is
                // created from constructor. Later passes reuse the existing node through useNode.
                if (inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                NodeSetter setMeasurePolicy = GlanceUpdater.setMeasurePolicy;
                NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
                NodeSetter setLocals = GlanceUpdater.setLocals;
                NodeUpdates.set(setLocals, composer, locals);
                Integer hashValue = hash;
                NodeSetter setHash = GlanceUpdater.setHash;
                NodeUpdates.set(setHash, composer, hashValue);
                NodeUpdates.finishUpdates(composer);
                NodeSetter setModifier = GlanceUpdater.setModifier;
                NodeUpdates.set(setModifier, composer, materialized);

                // The padding given to this lambda goes on the column rather than the box, so the
                // background spans the whole box while the cards sit inside the padding.
                UiModifier padded = PaddingModifierHelpers.padding(emptyModifier, padding);
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, GlanceUpdater.alignStart,
                        composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap columnLocals = composer.currentLocals();
                UiModifier columnModifier = Materializer.materialize(composer, padded);

                // Same create-or-reuse step as for the box. The column hash goes through
                // KeyHashUpdates.updateHash instead of a plain set.
                composer.startNode();

                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdates.set(setLocals, composer, columnLocals);
                KeyHashUpdates.updateHash(columnHash, composer, setHash, composer);
                NodeUpdates.set(setModifier, composer, columnModifier);

                // The dynamic-theme card exists only on API 31 and up. Its body is a kind 3
                // instance, which is handled by the default branch.
                if (Build.VERSION.SDK_INT >= 31) {
                    // Each branch opens a replace group under its own key, so the slot table stays
                    // aligned whichever branch runs.
                    composer.startReplaceGroup(-1973993101);

                    FillModifier fullWidth = SizeModifiers.fullWidth;

                    Compositions.prepare(composer, composer, composer);
                    Cards.show(PaddingModifierHelpers.paddingWithDefaults(fullWidth, 16.0F, 24.0F, 16.0F, 0.0F, 8), null, null,
                            null, null,
                            ComposableLambdas.remember(-180551534, new ThemeSettingsContent(uiState, supportRtl, (byte) 3),
                                    composer),
                            composer, 196608, 30);

                    composer.endGroup(false);
                } else {
                    // This empty group mirrors the branch above so that the later content keeps
                    // the same group structure.
                    composer.startReplaceGroup(-1973147421);
                    composer.endGroup(false);
                }

                FillModifier fullWidth = SizeModifiers.fullWidth;
                ThemeValues.current(composer).getClass();
                ThemeValues.current(composer).getClass();
                ThemeValues.current(composer).getClass();
                ThemeValues.current(composer).getClass();

                // Custom-theme card, whose body is a kind 1 instance with the same state and
                // onChange.
                Cards.show(PaddingModifierHelpers.paddingSides(fullWidth, 16.0F, 24.0F, 16.0F, 16.0F), null, null, null, null,
                        ComposableLambdas.remember(721667661, new ThemeSettingsContent(uiState, supportRtl, (byte) 1),
                                composer),
                        composer, 196608, 30);
                // These two calls close the column node and then the box node, matching the two
                // startNode calls above.
                composer.endGroup(true);
                composer.endGroup(true);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 1: {
            ColumnContent column = (ColumnContent) arg1;
            Composer composer = (Composer) arg2;
            int flags = (Integer) arg3;

            column.getClass();

            if ((flags & 6) == 0) {
                flags |= !composer.changed(column) ? 2 : changedBit;
            }

            if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                // The custom-theme radio is on when the current selection is a CustomColorTheme.
                final boolean customSelected = uiState.selected instanceof CustomColorTheme;
                boolean changed = composer.changed(supportRtl);
                // rememberedValue reads the next slot of this group. The callback is rebuilt and
                // stored only when onChange (local supportRtl) changed or the slot holds
                // Composer.EMPTY, as on first composition. These remember steps must keep the same
                // order on every pass, or later reads get the wrong slots.
                Object selectCallback = composer.rememberedValue();

                if (changed || selectCallback == emptyMarker) {
                    selectCallback = new SelectionCallback(supportRtl, (byte) 7);
                    composer.updateRememberedValue(selectCallback);
                }

                ThemeRows.radioRow(customSelected, (Function1<Object, Object>) selectCallback,
                        ResourceText.string(R.string.custom_theme, composer), null, null, true, composer, 196608, 24);

                final LocalKey dividerColorKey = ColorLocals.dividerColor;

                // The divider color comes from the ColorLocals.dividerColor local. It is read
                // again for the second divider below.
                long dividerColor = ((ColorValue) composer.consume(dividerColorKey)).value;
                Dividers.horizontal(PaddingModifierHelpers.paddedModifier(composer, emptyModifier, 16.0F, 0.0F, 2), 1.0F, dividerColor,
                        composer, 48, 0);

                ThemeValues.current(composer).getClass();
                final SpacedArrangement horizontalArrangement = new SpacedArrangement(16.0F, true, new ArrangementAlignment((byte) 8));

                ThemeValues.current(composer).getClass();
                final SpacedArrangement verticalArrangement = new SpacedArrangement(16.0F, true, new ArrangementAlignment((byte) 8));

                Alignment centerVertically = GlanceUpdater.alignCenterVertically;
                final AlignedModifier aligned = new AlignedModifier(centerVertically);
                ThemeValues.current(composer).getClass();
                ThemeValues.current(composer).getClass();

                // A flow row lays out the swatches drawn by a kind 2 instance, with
                // paddingSymmetric of 16.0F and 24.0F around it.
                FlowLayouts.row(PaddingModifierHelpers.paddingSymmetric(aligned, 16.0F, 24.0F), horizontalArrangement, verticalArrangement, null, 4, 0,
                        ComposableLambdas.remember(189336840, new ThemeSettingsContent(uiState, supportRtl, (byte) 2),
                                composer),
                        composer, 1597440, 40);

                long dividerColor2 = ((ColorValue) composer.consume(dividerColorKey)).value;
                Dividers.horizontal(PaddingModifierHelpers.paddedModifier(composer, emptyModifier, 16.0F, 0.0F, 2), 1.0F, dividerColor2,
                        composer, 48, 0);

                final String text = ResourceText.string(R.string.custom_color, composer);

                boolean changed2 = composer.changed(supportRtl);
                Object colorCallback = composer.rememberedValue();

                // Same remember rule as above. This callback becomes the click action of the
                // custom-color row.
                if (changed2 || colorCallback == emptyMarker) {
                    colorCallback = new ItemCallback(supportRtl, (byte) 22);
                    composer.updateRememberedValue(colorCallback);
                }

                Function0<Object> openColorPicker = (Function0<Object>) colorCallback;
                FillModifier fullWidth = SizeModifiers.fullWidth;
                ThemeValues.current(composer).getClass();
                ThemeValues.current(composer).getClass();

                ThemeRows.actionRow(text, openColorPicker, PaddingModifierHelpers.paddingSymmetric(fullWidth, 16.0F, 24.0F), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        case 2: {
            RowContent row = (RowContent) arg1;
            Composer composer = (Composer) arg2;
            int flags = (Integer) arg3;

            row.getClass();

            // This branch never fills parameter bits itself. It runs unless flags & 0x11 equals
            // 16.
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                // One swatch is drawn per option, in list order. An element that is not a
                // CustomColorTheme fails the loop's cast with ClassCastException.
                for (CustomColorTheme next : (List<CustomColorTheme>) uiState.options) {
                    boolean changed = composer.changed(supportRtl);
                    // Each iteration takes its own remembered slot, so the number of slots follows
                    // the number of options.
                    Object itemCallback = composer.rememberedValue();

                    if (changed || itemCallback == emptyMarker) {
                        itemCallback = new ItemCallback(supportRtl, (byte) 20);
                        composer.updateRememberedValue(itemCallback);
                    }

                    ColorSwatches.swatch(next, (Function0<Object>) itemCallback, null, composer, 0);
                }
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        default: {
            ColumnContent column = (ColumnContent) arg1;
            Composer composer = (Composer) arg2;
            int flags = (Integer) arg3;

            column.getClass();

            // skipped is false, so this is the same test as in case 2.
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : skipped)) {
                // The dynamic-theme radio is on when the current selection is a DynamicTheme.
                final boolean dynamicSelected = uiState.selected instanceof DynamicTheme;
                boolean changed = composer.changed(supportRtl);
                Object selectCallback = composer.rememberedValue();

                if (changed || selectCallback == emptyMarker) {
                    // Same remember rule as above. SelectionCallback gets byte 6 here, versus 7
                    // for the custom-theme row.
                    selectCallback = new SelectionCallback(supportRtl, (byte) 6);

                    composer.updateRememberedValue(selectCallback);
                }

                final String s = ResourceText.string(R.string.dynamic_theme, composer);

                ThemeRows.radioRow(dynamicSelected, (Function1<Object, Object>) selectCallback, s, null, null, true, composer, 196608, 24);
            } else {
                composer.skipToGroupEnd();
            }

            return unit;
        }
        }
    }
}
