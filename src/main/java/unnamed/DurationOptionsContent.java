/*
 * Renders one of four duration settings panels into a composable slot, chosen by the variant byte.
 * Cases 0, 1 and 2 emit a padded column holding a title and an inner spaced column with one
 * selectable row per option, each row being a radio button and a label. The default case emits a
 * column with a title and a picker of minute labels. The shared selection state is read to mark
 * the chosen option and is handed to each remembered click or pick action. Inside a branch, every
 * startNode is closed by an endGroup(true) and every startGroup by an endGroup(false), in reverse
 * order of opening.
 */
package unnamed;

import com.zentaza.qralarm.R;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Acts as a three-argument composable lambda taking a scope, a Composer and an Integer of change
 * flags; every branch returns Unit.
 */
public final class DurationOptionsContent implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the branch in invoke; any value other than 0, 1 or 2 falls to the picker branch.
     */
    public final byte variant;
    /**
     * Elements are read through Number.intValue, so a non-Number element throws ClassCastException
     * in every branch.
     */
    public final List options;
    /**
     * Read to decide which option is selected and passed to each OptionClickAction or
     * OptionPickAction built below.
     */
    public final IntState selection;

    public DurationOptionsContent(List list, IntState selection, byte variant) {
        this.variant = variant;
        this.options = list;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Compared with rememberedValue to tell that nothing has been remembered yet at the
        // current slot.
        Object empty = Composer.EMPTY;
        // The only factory used for every node created in all four branches.
        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
        IntState selection = this.selection;
        List options = this.options;
        // 0: cancellation lock, 1: gentle wake-up, 2: temporary mute, otherwise: snooze duration
        switch(variant) {
            case 0: {
                Iterable iterable = options;
                NodeSetter setModifier = GlanceUpdater.SET_MODIFIER;
                NodeSetter setKeyHash = GlanceUpdater.SET_KEY_HASH;
                NodeSetter setLocals = GlanceUpdater.SET_LOCALS;
                NodeSetter setMeasurePolicy = GlanceUpdater.SET_MEASURE_POLICY;
                // The casts are unchecked: the caller must pass a ColumnContentScope, a Composer
                // and an Integer, in that order. getClass on the scope only forces a null check.
                ColumnContentScope scope = (ColumnContentScope)object0;
                Composer composer = (Composer)object1;
                int changed = (Integer)object2;
                scope.getClass();
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear, e.g. 16 gives false while 0 or 17 give true. When shouldRun returns
                // false, skipGroup is called and nothing below is emitted.
                if(composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    LocalKey spacingKey = SpacingLocals.LOCAL;
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    // The outer column gets padding values 24, 0, 24, 48 on the empty base
                    // modifier.
                    UiModifier paddedModifier = PaddingModifierHelpers.padding(modifier, 24.0f, 0.0f, 24.0f, 48.0f, 2);
                    VerticalArrangement top = Arrangements.TOP;
                    Alignment alignment = GlanceUpdater.COLUMN_ALIGNMENT;
                    // The policy, key hash, locals and materialized modifier are computed before
                    // startNode and applied by the four setters right after the node is created or
                    // reused.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, alignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier columnModifier = Materializer.materialize(composer, paddedModifier);
                    NodeDefaults.COMPANION.getClass();
                    // This node is closed by the last endGroup(true) in the branch, the options
                    // column by the one before it, and each row by the endGroup(true) that ends
                    // the loop body.
                    composer.startNode();
                    // While inserting, a fresh node comes from the layout factory. Otherwise the
                    // node already at this position is reused, and only the setters below change
                    // it.
                    if(composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.reuseNode();
                    }
                    // The setters run in this order: measure policy, locals, key hash, modifier.
                    // Every node in the class uses the same order; only the picker column sets the
                    // key hash directly and then calls finishKeyHash.
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocals, composer, locals);
                    KeyHashUpdates.update(keyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, columnModifier);
                    // The title comes from a string resource and uses the theme's titleStyle, with
                    // padding values 0, 0, 0, 24.
                    String title = StringResources.stringResource(R.string.cancellation_lock, composer);
                    TextStyleSpec titleStyle = ((ThemeValues)composer.consume(ThemeLocals.LOCAL)).typography.titleStyle;
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    TextComposables.text(title, PaddingModifierHelpers.padding(modifier, 0.0f, 0.0f, 0.0f, 24.0f, 7), 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 0, 0, 131068);
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    // The inner column stacks the option rows with a spacing arrangement of 24.
                    // The arrangement is built anew on every run that is not skipped.
                    SpacedArrangement spacedArrangement = new SpacedArrangement(24.0f, true, new ArrangementAlignment((byte)8));
                    // The inner column's modifier is the empty base modifier wrapped by
                    // Modifiers.groupModifier.
                    UiModifier groupModifier = Modifiers.groupModifier(modifier);
                    ColumnPolicy optionsPolicy = ColumnPolicies.columnPolicy(spacedArrangement, alignment, composer, 0);
                    int optionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap optionsLocals = composer.currentLocals();
                    UiModifier optionsModifier = Materializer.materialize(composer, groupModifier);
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, optionsPolicy);
                    NodeUpdates.set(setLocals, composer, optionsLocals);
                    KeyHashUpdates.update(optionsKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, optionsModifier);
                    // Wraps the variable number of rows in one keyed group, closed by the
                    // endGroup(false) right after the loop.
                    composer.startGroup(386818923);
                    for(Number number : (Iterable<Number>)iterable) {
                        int option = number.intValue();
                        UiModifier selectionBase = BaseModifier.INSTANCE;
                        // True when the current selection equals this option, e.g. selection 30
                        // and option 30. If no option matches, every row is unselected.
                        boolean selected = selection.intValue() == option;
                        SemanticsRole role = new SemanticsRole(3);
                        // The click action is remembered per row. It is rebuilt only when
                        // composer.changed reports a different option at this slot, or when
                        // nothing has been remembered yet; otherwise the earlier action is reused.
                        boolean optionChanged = composer.changed(option);
                        Object onClick = composer.rememberedValue();
                        if(optionChanged || onClick == empty) {
                            // Tags the action with variant 0; cases 1 and 2 pass 1 and 2.
                            onClick = new OptionClickAction(option, selection, (byte)0);
                            composer.updateRememberedValue(onClick);
                        }
                        // The selected flag, role and remembered action are placed on the row
                        // modifier, so the whole row is the selectable target. The radio button
                        // below receives null as its second argument.
                        UiModifier optionModifier = Materializer.selectable(selectionBase, selected, role, (Function0<Object>)onClick);
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, GlanceUpdater.ROW_ALIGNMENT, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowModifier = Materializer.materialize(composer, optionModifier);
                        NodeDefaults.COMPANION.getClass();
                        composer.startNode();
                        if(composer.inserting) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.reuseNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdates.set(setLocals, composer, rowLocals);
                        KeyHashUpdates.update(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, rowModifier);
                        // The radio state repeats the selected comparison by reading selection
                        // again instead of using the local.
                        RadioButtons.radioButton(selection.intValue() == option, null, composer, 48);
                        String label;
                        // Examples: 0 gives the disabled string, 120 gives the hours plural with
                        // 2, and 90 or 45 give the minutes plural with 90 or 45.
                        if(option == 0) {
                            // Each label branch opens its own keyed group and closes it with
                            // endGroup(false) before the text is emitted, so branches that differ
                            // between runs occupy distinct groups.
                            composer.startGroup(1657823155);
                            label = StringResources.stringResource(R.string.disabled, composer);
                            composer.endGroup(false);
                        }
                        else if(option >= 60 && option % 60 == 0) {
                            composer.startGroup(-146987786);
                            Object[] formatArgs = new Object[1];
                            // Integer division is exact here because the condition guarantees a
                            // multiple of 60, e.g. 180 / 60 = 3.
                            int hours = option / 60;
                            formatArgs[0] = hours;
                            label = StringResources.pluralResource(R.plurals.hours, hours, formatArgs, composer);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startGroup(-146849557);
                            label = StringResources.pluralResource(R.plurals.minutes, option, new Object[]{option}, composer);
                            composer.endGroup(false);
                        }
                        TextStyleSpec bodyStyle = ((ThemeValues)composer.consume(ThemeLocals.LOCAL)).typography.bodyStyle;
                        ((Spacing)composer.consume(SpacingLocals.LOCAL)).getClass();
                        // The label uses the theme's bodyStyle, with padding values 16, 0, 0, 0.
                        TextComposables.text(label, PaddingModifierHelpers.padding(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0L, null, 0L, 0L, null, 0L, 0, false, 0,
                                0, bodyStyle, composer, 0, 0, 131068);
                        // Closes the row node started in this iteration.
                        composer.endGroup(true);
                    }
                    // Closes the loop group, then the options column node, then the outer column
                    // node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Gentle wake-up branch: same layout and node pairing as case 0, but options are
            // counted in seconds and there is no hours form.
            case 1: {
                NodeSetter setModifier = GlanceUpdater.SET_MODIFIER;
                NodeSetter setKeyHash = GlanceUpdater.SET_KEY_HASH;
                NodeSetter setLocals = GlanceUpdater.SET_LOCALS;
                NodeSetter setMeasurePolicy = GlanceUpdater.SET_MEASURE_POLICY;
                ColumnContentScope scope = (ColumnContentScope)object0;
                Composer composer = (Composer)object1;
                int changed = (Integer)object2;
                scope.getClass();
                if(composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    LocalKey spacingKey = SpacingLocals.LOCAL;
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    UiModifier paddedModifier = PaddingModifierHelpers.padding(modifier, 24.0f, 0.0f, 24.0f, 48.0f, 2);
                    VerticalArrangement top = Arrangements.TOP;
                    Alignment alignment = GlanceUpdater.COLUMN_ALIGNMENT;
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, alignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier columnModifier = Materializer.materialize(composer, paddedModifier);
                    NodeDefaults.COMPANION.getClass();
                    composer.startNode();
                    Iterable iterable = options;
                    if(composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocals, composer, locals);
                    KeyHashUpdates.update(keyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, columnModifier);
                    String title = StringResources.stringResource(R.string.gentle_wake_up, composer);
                    TextStyleSpec titleStyle = ((ThemeValues)composer.consume(ThemeLocals.LOCAL)).typography.titleStyle;
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    TextComposables.text(title, PaddingModifierHelpers.padding(modifier, 0.0f, 0.0f, 0.0f, 24.0f, 7), 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 0, 0, 131068);
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    SpacedArrangement spacedArrangement = new SpacedArrangement(24.0f, true, new ArrangementAlignment((byte)8));
                    UiModifier groupModifier = Modifiers.groupModifier(modifier);
                    ColumnPolicy optionsPolicy = ColumnPolicies.columnPolicy(spacedArrangement, alignment, composer, 0);
                    int optionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap optionsLocals = composer.currentLocals();
                    UiModifier optionsModifier = Materializer.materialize(composer, groupModifier);
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, optionsPolicy);
                    NodeUpdates.set(setLocals, composer, optionsLocals);
                    KeyHashUpdates.update(optionsKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, optionsModifier);
                    // Keyed group for the rows, closed by the endGroup(false) after the loop.
                    composer.startGroup(1067383773);
                    for(Number number : (Iterable<Number>)iterable) {
                        int option = number.intValue();
                        UiModifier selectionBase = BaseModifier.INSTANCE;
                        boolean selected = selection.intValue() == option;
                        SemanticsRole role = new SemanticsRole(3);
                        boolean optionChanged = composer.changed(option);
                        Object onClick = composer.rememberedValue();
                        if(optionChanged || onClick == empty) {
                            // Tags the action with variant 1.
                            onClick = new OptionClickAction(option, selection, (byte)1);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier optionModifier = Materializer.selectable(selectionBase, selected, role, (Function0<Object>)onClick);
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, GlanceUpdater.ROW_ALIGNMENT, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowModifier = Materializer.materialize(composer, optionModifier);
                        NodeDefaults.COMPANION.getClass();
                        composer.startNode();
                        if(composer.inserting) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.reuseNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdates.set(setLocals, composer, rowLocals);
                        KeyHashUpdates.update(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, rowModifier);
                        RadioButtons.radioButton(selection.intValue() == option, null, composer, 48);
                        String label;
                        // Any non-zero option, e.g. 30 or 90, uses the seconds plural and is never
                        // converted to minutes. Only 0 shows the disabled string.
                        if(option != 0) {
                            composer.startGroup(-2008019788);
                            label = StringResources.pluralResource(R.plurals.number_of_seconds_plural, option, new Object[]{option}, composer);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startGroup(-2007739827);
                            label = StringResources.stringResource(R.string.disabled, composer);
                            composer.endGroup(false);
                        }
                        TextStyleSpec bodyStyle = ((ThemeValues)composer.consume(ThemeLocals.LOCAL)).typography.bodyStyle;
                        ((Spacing)composer.consume(SpacingLocals.LOCAL)).getClass();
                        TextComposables.text(label, PaddingModifierHelpers.padding(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0L, null, 0L, 0L, null, 0L, 0, false, 0,
                                0, bodyStyle, composer, 0, 0, 131068);
                        composer.endGroup(true);
                    }
                    // Closes the loop group, then the options column node, then the outer column
                    // node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Temporary mute branch: same structure and seconds labelling as case 1, with its own
            // title, group keys and action variant 2. It walks options with an explicit Iterator.
            case 2: {
                NodeSetter setModifier = GlanceUpdater.SET_MODIFIER;
                NodeSetter setKeyHash = GlanceUpdater.SET_KEY_HASH;
                NodeSetter setLocals = GlanceUpdater.SET_LOCALS;
                NodeSetter setMeasurePolicy = GlanceUpdater.SET_MEASURE_POLICY;
                ColumnContentScope scope = (ColumnContentScope)object0;
                Composer composer = (Composer)object1;
                int changed = (Integer)object2;
                scope.getClass();
                if(composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    LocalKey spacingKey = SpacingLocals.LOCAL;
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    UiModifier paddedModifier = PaddingModifierHelpers.padding(modifier, 24.0f, 0.0f, 24.0f, 48.0f, 2);
                    VerticalArrangement top = Arrangements.TOP;
                    Alignment alignment = GlanceUpdater.COLUMN_ALIGNMENT;
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, alignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier columnModifier = Materializer.materialize(composer, paddedModifier);
                    NodeDefaults.COMPANION.getClass();
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocals, composer, locals);
                    KeyHashUpdates.update(keyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, columnModifier);
                    String title = StringResources.stringResource(R.string.temporary_mute, composer);
                    TextStyleSpec titleStyle = ((ThemeValues)composer.consume(ThemeLocals.LOCAL)).typography.titleStyle;
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    TextComposables.text(title, PaddingModifierHelpers.padding(modifier, 0.0f, 0.0f, 0.0f, 24.0f, 7), 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 0, 0, 131068);
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    SpacedArrangement spacedArrangement = new SpacedArrangement(24.0f, true, new ArrangementAlignment((byte)8));
                    UiModifier groupModifier = Modifiers.groupModifier(modifier);
                    ColumnPolicy optionsPolicy = ColumnPolicies.columnPolicy(spacedArrangement, alignment, composer, 0);
                    int optionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap optionsLocals = composer.currentLocals();
                    UiModifier optionsModifier = Materializer.materialize(composer, groupModifier);
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, optionsPolicy);
                    NodeUpdates.set(setLocals, composer, optionsLocals);
                    KeyHashUpdates.update(optionsKeyHash, composer, setKeyHash, composer);
                    NodeUpdates.set(setModifier, composer, optionsModifier);
                    // Keyed group for the rows, closed by the endGroup(false) after the loop.
                    composer.startGroup(455164764);
                    Iterator iterator = options.iterator();
                    while(iterator.hasNext()) {
                        int option = ((Number)iterator.next()).intValue();
                        UiModifier selectionBase = BaseModifier.INSTANCE;
                        boolean selected = selection.intValue() == option;
                        SemanticsRole role = new SemanticsRole(3);
                        boolean optionChanged = composer.changed(option);
                        Object onClick = composer.rememberedValue();
                        if(optionChanged || onClick == empty) {
                            // Tags the action with variant 2.
                            onClick = new OptionClickAction(option, selection, (byte)2);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier optionModifier = Materializer.selectable(selectionBase, selected, role, (Function0<Object>)onClick);
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, GlanceUpdater.ROW_ALIGNMENT, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowModifier = Materializer.materialize(composer, optionModifier);
                        NodeDefaults.COMPANION.getClass();
                        composer.startNode();
                        if(composer.inserting) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.reuseNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdates.set(setLocals, composer, rowLocals);
                        KeyHashUpdates.update(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, rowModifier);
                        RadioButtons.radioButton(selection.intValue() == option, null, composer, 48);
                        String label;
                        // Same labelling as case 1, e.g. 15 gives the seconds plural with 15 and 0
                        // gives the disabled string.
                        if(option != 0) {
                            composer.startGroup(1278149560);
                            label = StringResources.pluralResource(R.plurals.number_of_seconds_plural, option, new Object[]{option}, composer);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startGroup(1278429521);
                            label = StringResources.stringResource(R.string.disabled, composer);
                            composer.endGroup(false);
                        }
                        TextStyleSpec bodyStyle = ((ThemeValues)composer.consume(ThemeLocals.LOCAL)).typography.bodyStyle;
                        ((Spacing)composer.consume(SpacingLocals.LOCAL)).getClass();
                        TextComposables.text(label, PaddingModifierHelpers.padding(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0L, null, 0L, 0L, null, 0L, 0, false, 0,
                                0, bodyStyle, composer, 0, 0, 131068);
                        composer.endGroup(true);
                    }
                    // Closes the loop group, then the options column node, then the outer column
                    // node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Snooze branch: the scope is a plain ContentScope, the column has no padding, and the
            // options are shown in a picker instead of radio rows.
            default: {
                // Same argument order and unchecked casts as the other branches, but the first
                // argument must be a ContentScope.
                ContentScope scope = (ContentScope)object0;
                Composer composer = (Composer)object1;
                int changed = (Integer)object2;
                scope.getClass();
                if(composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                    // Only one node is started in this branch; the final endGroup(true) closes it.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, GlanceUpdater.COLUMN_ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    UiModifier columnModifier = Materializer.materialize(composer, modifier);
                    NodeDefaults.COMPANION.getClass();
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.reuseNode();
                    }
                    NodeUpdates.set(GlanceUpdater.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdates.set(GlanceUpdater.SET_LOCALS, composer, locals);
                    // Here the key hash is boxed and set directly, then finishKeyHash is called;
                    // the other branches use KeyHashUpdates.update instead.
                    Integer boxedKeyHash = keyHash;
                    NodeUpdates.set(GlanceUpdater.SET_KEY_HASH, composer, boxedKeyHash);
                    NodeUpdates.finishKeyHash(composer);
                    NodeUpdates.set(GlanceUpdater.SET_MODIFIER, composer, columnModifier);
                    String title = StringResources.stringResource(R.string.snooze_duration, composer);
                    TextStyleSpec bodyStyle = ((ThemeValues)composer.consume(ThemeLocals.LOCAL)).typography.bodyStyle;
                    LocalKey spacingKey = SpacingLocals.LOCAL;
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    ((Spacing)composer.consume(spacingKey)).getClass();
                    // The title uses bodyStyle rather than titleStyle, with padding values 0, 24,
                    // 0, 8.
                    TextComposables.text(title, PaddingModifierHelpers.padding(modifier, 0.0f, 24.0f, 0.0f, 8.0f, 5), 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                            composer, 0, 0, 131068);
                    // The label lookups run inside a keyed group that is closed right after the
                    // loop.
                    composer.startGroup(-730458074);
                    // The label list is pre-sized from options, with 10 passed as the fallback
                    // capacity.
                    ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(options, 10));
                    Iterator iterator = options.iterator();
                    while(iterator.hasNext()) {
                        Object[] formatArgs = new Object[1];
                        // Every option is treated as minutes, e.g. 5 gives the minutes plural with
                        // 5. This branch has no hours or disabled form, so 60 is shown as 60
                        // minutes.
                        int minutes = ((Number)iterator.next()).intValue();
                        formatArgs[0] = minutes;
                        labels.add(StringResources.pluralResource(R.plurals.minutes, minutes, formatArgs, composer));
                    }
                    composer.endGroup(false);
                    // The current selection is boxed to an Integer and searched with equals, so
                    // only equal Integer elements match. If nothing matches, the result is -1,
                    // e.g. selection 7 with options [5, 10].
                    int selectedIndex = options.indexOf(selection.intValue());
                    // The pick action is rebuilt only when options is a different instance or
                    // nothing is remembered yet. A change in selection alone reuses the earlier
                    // action.
                    boolean optionsChanged = composer.changedInstance(options);
                    Object onPick = composer.rememberedValue();
                    if(optionsChanged || onPick == empty) {
                        onPick = new OptionPickAction(options, selection, (byte)0);
                        composer.updateRememberedValue(onPick);
                    }
                    // Labels are built in the same order as options, so picker index i corresponds
                    // to options.get(i).
                    Pickers.picker(labels, selectedIndex, (Function1<Object, Object>)onPick, null, 0L, 0L, composer, 0, 56);
                    composer.endGroup(true);
                }
                else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
