/*
 * Renders a settings screen, with strings that include the emergency-task description, from one
 * Function3 whose tag byte chooses which of three composable bodies runs. Tag 0 draws the whole
 * screen inside the incoming padding: a themed background box holding a column with a description
 * text, a card whose content is a tag 1 instance and, only when repeatingEnabled is non-null, a
 * second card whose content is a tag 2 instance. Tag 1 draws the time-range and required-matches
 * segmented controls and a preview button. Tag 2 draws the repeating-alarm switch. Every instance
 * shares the same state and onEvent, and each user action reaches onEvent through a remembered
 * callback object.
 */
package unnamed;

import kotlin.Unit;

import com.zentaza.qralarm.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AlarmSettingsLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Branch selector: 0 builds the screen, 1 builds the first card's content, and any other value
     * falls to the default branch, which builds the repeating-alarm card content.
     */
    public final byte tag;

    /**
     * Read on every invocation, so each recomposition shows the current selections and options
     * rather than values captured at construction.
     */
    public final AlarmSettings state;

    /**
     * Receives every user action from this screen, and also acts as the key for the remembered
     * callbacks, so a different onEvent rebuilds them.
     */
    public final Function1<Object, Object> onEvent;

    public AlarmSettingsLambda(AlarmSettings state, Function1<Object, Object> onEvent, byte tag) {
        this.tag = tag;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier modifier;
        long segmentColor;
        byte tag = this.tag;
        Object empty = Composer.EMPTY;
        Unit unit = Unit.INSTANCE;
        Function1<Object, Object> onEvent = this.onEvent;
        AlarmSettings state = this.state;
        switch (tag) {
            case 0: {
                PaddingValues column = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                int i = (Integer) p3;
                column.getClass();
                // When bits 1-2 (mask 6) of the flags are unset, the column is checked here and 4
                // (changed) or 2 (unchanged) is ORed in; for example i = 0 with a changed column
                // gives i2 = 4.
                int i2 = (i & 6) == 0 ? (composer.changed(column) ? 4 : 2) | i : i;
                // The body is skipped only when the masked flags equal 18; with i2 = 4 the masked
                // value is 4, so the screen is drawn.
                if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
                    Modifier fillModifier = FillModifierFactory.surface;
                    // Dark theme layers a two-colour linear gradient under the content, while
                    // light theme adds nothing beyond the surface fill.
                    if (ThemeKt.isDark(composer)) {
                        List colors = ListsAndContexts.listOf(new Color[]{new Color(-56250619740028928L), new Color(-68657607732101120L)});
                        long gradientEnd = 2139095040L;
                        modifier = BackgroundModifier.P(Modifier.Companion, new LinearGradient(colors, null, 0L, gradientEnd));
                    } else {
                        modifier = Modifier.Companion;
                    }
                    Modifier modifier2 = Modifiers.applyBackground(fillModifier.then(modifier), Modifiers.fill(composer));
                    // Measure policy for the outer box that holds the column, using the shared box
                    // alignment.
                    LayoutPolicy measurePolicy = BoxLayout.rememberBox(GlanceUpdater.boxAlignment, false);
                    // The key hash, local scope and materialized modifier are captured before the
                    // node is opened, because the Updater calls below write them into that node.
                    int j = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap localscope = composer.currentCompositionLocalScope();
                    Modifier materializedModifier = Materializer.materialize(composer, modifier2);
                    UiNode.Companion.getClass();
                    // Opens a reusable node: on first composition (inserting) a new UI node is
                    // created, otherwise the existing one is reused. Either way the following set
                    // calls must come after this, because they target the current node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNodeKt.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(GlanceUpdater.setMeasurePolicy, composer, measurePolicy);
                    Updater.set(GlanceUpdater.setLocalScope, composer, localscope);
                    Updater.set(GlanceUpdater.setKeyHash, composer, j);
                    // Init runs after the policy, locals and key hash are written and before the
                    // modifier is applied.
                    Updater.init(composer);
                    Updater.set(GlanceUpdater.setModifier, composer, materializedModifier);
                    // Applies the scaffold padding so the column content is kept clear of the
                    // surrounding bars.
                    Modifier paddedModifier = LayoutModifiers.fill(Modifier.Companion, column);
                    Modifier columnModifier = paddedModifier.then(FillModifierFactory.onSurface);
                    // Second node: a top-arranged column inside the box, built with the same open,
                    // create or reuse, then set sequence as the box.
                    LayoutPolicy measurePolicy2 = ColumnLayout.rememberBox(TopArrangement.Top, GlanceUpdater.columnAlignment, composer, 0);
                    int j2 = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap localscope2 = composer.currentCompositionLocalScope();
                    Modifier materializedModifier2 = Materializer.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNodeKt.Constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(GlanceUpdater.setMeasurePolicy, composer, measurePolicy2);
                    Updater.set(GlanceUpdater.setLocalScope, composer, localscope2);
                    // The inner column records its key hash through KeyHashUpdates.update, unlike
                    // the outer box, which uses a plain Updater.set.
                    KeyHashUpdates.update(j2, composer, GlanceUpdater.setKeyHash, composer);
                    Updater.set(GlanceUpdater.setModifier, composer, materializedModifier2);
                    String text = StringResources.stringResource(R.string.emergency_task_global_settings_description, composer);
                    TextStyleSpec textStyle = MaterialThemeValues.typography(composer).bodyStyle;
                    Local.current(composer).getClass();
                    Local.current(composer).getClass();
                    Local.current(composer).getClass();
                    Local.current(composer).getClass();
                    // Description text padded 16 on the left, top and right and 32 below. The
                    // trailing 131068 mask marks the unset arguments as defaults.
                    TextKt.Text(text, LayoutModifiers.padding(Modifier.Companion, 16.0F, 16.0F, 16.0F, 32.0F), 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131068);
                    Compositions.trackRecompose(composer, composer, composer);
                    // First card, padded 24 below. Its content is a tag 1 instance wrapped in a
                    // composable lambda keyed -149793383, which keeps it stable across
                    // recompositions.
                    Cards.Card(LayoutModifiers.padding(FillModifierFactory.onSurface, 16.0F, 0.0F, 16.0F, 24.0F, 2), null, null, null, null, ComposableLambdas.composableLambda(-149793383, new AlarmSettingsLambda(state, onEvent, (byte) 1), composer), composer, 0x30000, 0x1E);
                    // Both branches open a replaceable group with its own key, even the empty else
                    // branch, so the slot table stays aligned when repeatingEnabled switches
                    // between null and non-null.
                    if (state.repeatingEnabled != null) {
                        composer.startReplaceableGroup(428990062);
                        Local.current(composer).getClass();
                        Local.current(composer).getClass();
                        Local.current(composer).getClass();
                        Cards.Card(LayoutModifiers.padding(FillModifierFactory.onSurface, 16.0F, 0.0F, 16.0F, 16.0F, 2), null, null, null, null, ComposableLambdas.composableLambda(-61464076, new AlarmSettingsLambda(state, onEvent, (byte) 2), composer), composer, 0x30000, 0x1E);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(430078875);
                        composer.end(false);
                    }
                    // Two end(true) calls close the column node and then the box node, the reverse
                    // of the order in which they were opened.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Scope for the first card's content. Flags are masked with 0x11 because only the
                // composer bits matter here.
                SliderScope columnscope = (SliderScope) p1;
                Composer composer = (Composer) p2;
                int j = (Integer) p3;
                columnscope.getClass();
                if (!composer.shouldExecute(j & 1, (j & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.stringResource(R.string.slider_range, composer);
                    TextStyleSpec textStyle = MaterialThemeValues.typography(composer).titleStyle;
                    Local.current(composer).getClass();
                    Local.current(composer).getClass();
                    Local.current(composer).getClass();
                    Local.current(composer).getClass();
                    TextKt.Text(text, LayoutModifiers.padding(Modifier.Companion, 16.0F, 16.0F, 16.0F, 8.0F), 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131068);
                    // In dark theme the segment colour is fixed. In light theme it comes from the
                    // colour scheme's onSurface inside its own replaceable group.
                    if (ThemeKt.isDark(composer)) {
                        composer.startReplaceableGroup(2077468830);
                        composer.end(false);
                        segmentColor = -4294967296L;
                    } else {
                        composer.startReplaceableGroup(2077470797);
                        segmentColor = MaterialThemeValues.colorScheme(composer).onSurface;
                        composer.end(false);
                    }
                    Integer index = state.selectedRange;
                    Integer matchIndex = state.selectedMatches;
                    // The range control appears only once selectedRange is known; a null range
                    // skips it but still emits an empty keyed group.
                    if (index != null) {
                        composer.startReplaceableGroup(-22775789);
                        Iterable list = state.rangeOptions;
                        // Each TimeRange becomes one label, "start - end", with both ends passed
                        // through TimeFormatter. The list size defaults to 10 when the option
                        // count is not known.
                        List groupIterator = new ArrayList<String>(CollectionUtils.collectionSizeOrDefault(list, 10));
                        Iterator masks = list.iterator();
                        while (masks.hasNext()) {
                            TimeRange runtime = (TimeRange) masks.next();
                            groupIterator.add(TimeFormatter.format(runtime.start) + " - " + TimeFormatter.format(runtime.end));
                        }
                        // Unboxes selectedRange as the selected segment index, which is safe
                        // because this branch requires it non-null.
                        int segments = state.selectedRange;
                        Compositions.trackRecompose(composer, composer, composer);
                        Modifier paddingModifier = LayoutModifiers.padding(Modifier.Companion, 16.0F, 0.0F, 16.0F, 16.0F, 2);
                        // Remember pattern: the ActionLambda (tag 22) for range selection is
                        // rebuilt only when onEvent changed or nothing has been stored yet
                        // (EMPTY). Otherwise the cached instance is reused, so the control sees a
                        // stable callback.
                        boolean bl = composer.changed(onEvent);
                        Object obj = composer.rememberedValue();
                        if (bl || obj == empty) {
                            obj = new ActionLambda(onEvent, (byte) 22);
                            composer.updateRememberedValue(obj);
                        }
                        // The segmented control gets the labels, the selected index, the
                        // remembered callback, the padding and the theme-dependent segment colour.
                        // The final 32 marks the following colour argument as default.
                        SegmentedControl.Segmented(groupIterator, segments, (Function1<Object, Object>) obj, paddingModifier, segmentColor, 0L, composer, 0, 32);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-21871767);
                        composer.end(false);
                    }
                    // The divider colour is read from the ColorLocals.color composition local at
                    // call time.
                    long dividerColor = ((Color) composer.consume(ColorLocals.color)).value;
                    HorizontalDivider.d(PaddingModifierHelpers.padding(composer, Modifier.Companion, 12.0F, 0.0F, 2), 1.0F, dividerColor, composer, 48, 0);
                    String text2 = StringResources.stringResource(R.string.required_matches, composer);
                    TextStyleSpec textStyle2 = MaterialThemeValues.typography(composer).titleStyle;
                    Local.current(composer).getClass();
                    Local.current(composer).getClass();
                    Local.current(composer).getClass();
                    Local.current(composer).getClass();
                    TextKt.Text(text2, LayoutModifiers.padding(Modifier.Companion, 16.0F, 16.0F, 16.0F, 8.0F), 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131068);
                    // Matches control, shown only when selectedMatches is non-null, built like the
                    // range control but using matchOptions directly as its labels.
                    if (matchIndex != null) {
                        composer.startReplaceableGroup(-20924407);
                        List mask2 = state.matchOptions;
                        int matchValue = matchIndex;
                        Compositions.trackRecompose(composer, composer, composer);
                        Modifier paddingModifier = LayoutModifiers.padding(Modifier.Companion, 16.0F, 0.0F, 16.0F, 16.0F, 2);
                        boolean bl = composer.changed(onEvent);
                        Object obj = composer.rememberedValue();
                        if (bl || obj == empty) {
                            // Selecting a match count dispatches through ActionLambda tag 20,
                            // remembered under the same onEvent key rule.
                            obj = new ActionLambda(onEvent, (byte) 20);
                            composer.updateRememberedValue(obj);
                        }
                        SegmentedControl.Segmented(mask2, matchValue, (Function1<Object, Object>) obj, paddingModifier, segmentColor, 0L, composer, 0, 32);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-20072279);
                        composer.end(false);
                    }
                    long dividerColor2 = ((Color) composer.consume(ColorLocals.color)).value;
                    HorizontalDivider.d(PaddingModifierHelpers.padding(composer, Modifier.Companion, 12.0F, 0.0F, 2), 1.0F, dividerColor2, composer, 48, 0);
                    String text3 = StringResources.stringResource(R.string.preview_emergency_task, composer);
                    boolean bl2 = composer.changed(onEvent);
                    Object obj2 = composer.rememberedValue();
                    if (bl2 || obj2 == empty) {
                        // The preview button's click is an EventEmitter (tag 6) around onEvent,
                        // cached until onEvent changes.
                        obj2 = new EventEmitter(onEvent, (byte) 6);
                        composer.updateRememberedValue(obj2);
                    }
                    Function0<Object> suspendAction = (Function0<Object>) obj2;
                    Local.current(composer).getClass();
                    // Preview button padded 16 on every side.
                    StringResources.Button(text3, suspendAction, LayoutModifiers.padding(Modifier.Companion, 16.0F), composer, 0);
                }
                return unit;
            }
            default: {
                // Default branch: content of the second card, which tag 0 creates only when
                // repeatingEnabled is non-null.
                SliderScope scope = (SliderScope) p1;
                Composer composer = (Composer) p2;
                int i = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    // Unboxes repeatingEnabled. This relies on tag 0 creating this card only for a
                    // non-null value.
                    boolean bl3 = state.repeatingEnabled;
                    boolean changed2 = composer.changed(onEvent);
                    Object action = composer.rememberedValue();
                    if (changed2 || action == empty) {
                        // Toggling the switch dispatches through ActionLambda tag 21, rebuilt only
                        // when onEvent changes.
                        action = new ActionLambda(onEvent, (byte) 21);
                        composer.updateRememberedValue(action);
                    }
                    // Switch row showing the current value, with a title and a description string
                    // from resources; the 40 mask leaves the remaining arguments at their
                    // defaults.
                    SettingsSwitchRow.i(bl3, (Function1<Object, Object>) action, StringResources.stringResource(R.string.disable_repeating_alarms, composer), null, StringResources.stringResource(R.string.disable_repeating_alarms_description, composer), false, composer, 0, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
