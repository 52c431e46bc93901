/*
 * Draws one alarm's list row, its action buttons, and a chain of navigation entry content, all as
 * one three-argument composable body whose branch is picked by kind. Kind 0 emits a padded row: a
 * tappable column with a label, the time, the days and a second label, then a trailing row with an
 * optional no-QR icon, an enable switch and a dialog container. The dialog's content is a new
 * kind-1 instance built from the same alarm and callbacks plus a remembered boolean state. Kind 1
 * lays out snooze, vibrate, delete and share buttons, and every button's click holder receives
 * that state. Kind 2 registers a disposable effect, removes duplicate entries and wraps a
 * ContentChain around them before rendering it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;

import com.zentaza.qralarm.R;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One composable body class serving three layouts chosen by kind. What each field holds depends on
 * which constructor ran: kind 1 comes from the first constructor, kind 0 from the one taking a
 * Function2 second, and kind 2 from the one taking Sets.
 */
public final class AlarmItemContent implements Function3<Object, Object, Object, Object> {
    /**
     * Picks the branch in invoke. Only the constructors set it, to 0, 1 or 2. Kinds 0 and 1 read
     * the fields as an AlarmItem and callbacks; any other value reads them as sets, a list and a
     * chain.
     */
    public final byte kind;
    /**
     * An AlarmItem for kinds 0 and 1; the items Set for kind 2.
     */
    public final Object subject;
    /**
     * A one-argument callback for kinds 0 and 1: kind 0 calls it with the alarm id on a tap, and
     * kind 1 wraps it in the snooze holder. For kind 2 it is the prompt MutableState.
     */
    public final Object primary;
    /**
     * The two-argument toggle callback in kind 0, the vibrate-button callback in kind 1, and the
     * effect key for kind 2.
     */
    public final Object secondary;
    /**
     * The delete callback in kind 1, which kind 0 only passes on; the entries List in kind 2.
     */
    public final Object tertiary;
    /**
     * The share callback in kind 1, which kind 0 only passes on; the starting ContentChain in kind
     * 2.
     */
    public final Object quaternary;
    /**
     * Kind 0 holds a two-argument callback that it hands on as kind 1's secondary. Kind 1 holds
     * the dialog state shared by every button action. Kind 2 holds the second Set.
     */
    public final Object extra;

    /**
     * Builds kind 1, the button set. Kind 0 calls this with its own primary, tertiary, quaternary
     * and extra callbacks and its remembered dialog state, so kind 0's extra becomes secondary
     * here.
     */
    public AlarmItemContent(AlarmItem alarm, Function1<Object, Object> primary, Function1<Object, Object> tertiary, Function1<Object, Object> quaternary, Function2<Object, Object, Object> secondary, MutableState extra) {
        this.kind = (byte) 1;
        this.subject = alarm;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object argument, Object composerArgument, Object flagsArgument) {
        byte kind = this.kind;
        Object secondary = this.secondary;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.EMPTY;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        Object extra = this.extra;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    AlarmItem alarm = (AlarmItem) subject;
                    Function2<Object, Object, Object> onToggle = (Function2<Object, Object, Object>) secondary;
                    Function1<Object, Object> onPrimary = (Function1<Object, Object>) primary;
                    Function2<Object, Object, Object> onExtra = (Function2<Object, Object, Object>) extra;
                    Function1<Object, Object> onTertiary = (Function1<Object, Object>) tertiary;
                    Function1<Object, Object> onQuaternary = (Function1<Object, Object>) quaternary;
                    Composer composer = (Composer) composerArgument;
                    int changedFlags = (Integer) flagsArgument;
                    // The body runs only when shouldExecute allows it, given the low flag bit and
                    // whether bits 0x11 differ from 16. For flags of 16 (bit 4 set, bit 0 clear)
                    // that second value is false. When the body is not run, skipToGroupEnd keeps
                    // the composer's groups in step.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        Arrangement spaceBetween = Arrangements.spaceBetween;
                        Alignment centerAlignment = GlanceUpdater.centerAlignment;
                        UiModifier baseModifier = Modifiers.base;
                        Composables.startSurface(composer, composer, composer);
                        UiModifier paddedModifier = PaddingModifierHelpers.padding(baseModifier, 16.0F, 12.0F, 0.0F, 12.0F, 4);
                        LayoutPolicy rowPolicy = RowPolicies.rowPolicy(spaceBetween, centerAlignment, composer, 54);
                        // The composer's long key hash is folded to an int and written to the new
                        // node, along with the measure policy, the locals and the modifier. The
                        // same four setters are reused below for the column and the trailing row.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap localScope = composer.currentScope();
                        UiModifier rowModifier = Materializer.materialize(composer, paddedModifier);
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
                        // A node is created only while the composer is inserting new content; on
                        // later passes the existing node is reused and the setters update it. This
                        // is why startReusableNode must come before the create-or-use step.
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = GlanceUpdater.SET_MEASURE_POLICY;
                        NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setDensity = GlanceUpdater.SET_LOCALS;
                        NodeUpdates.set(setDensity, composer, localScope);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setHash = GlanceUpdater.SET_KEY_HASH;
                        NodeUpdates.set(setHash, composer, boxedKeyHash);
                        NodeUpdates.finishKeyHash(composer);
                        NodeSetter setModifier = GlanceUpdater.SET_MODIFIER;
                        NodeUpdates.set(setModifier, composer, rowModifier);
                        // The column is sized by weight 1 with fill set to true; the selectable
                        // click is layered on top of this modifier.
                        LayoutWeight horizontalSpacing = new LayoutWeight(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, GlanceUpdater.COLUMN_ALIGNMENT, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap columnScope = composer.currentScope();
                        // A tap on the time, days and label opens the alarm's editor.
                        UiModifier columnModifier = Materializer.materialize(composer,
                                Materializer.selectable(horizontalSpacing, false, new SemanticsRole(0), () -> onPrimary.invoke(alarm.id)));
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdates.set(setDensity, composer, columnScope);
                        KeyHashUpdates.update(columnKeyHash, composer, setHash, composer);
                        NodeUpdates.set(setModifier, composer, columnModifier);
                        boolean hasLabel;
                        // hasLabel is true for any non-null label. It becomes the flag passed to
                        // the first switch_, together with the cached AlarmLabel tag 0 content.
                        if (alarm.label != null) {
                            hasLabel = true;
                        } else {
                            hasLabel = false;
                        }
                        Object labelContent = Composables.cache(-613927299, new AlarmLabel(alarm, (byte) 0), composer);
                        ColumnContentScope modifierScope = ColumnContentScope.INSTANCE;
                        // The flag values 1572870 and 30 are the same in both switch_ calls here;
                        // only the boolean and the content differ.
                        Switches.switch_(modifierScope, hasLabel, null, null, null, null, labelContent, composer, 1572870, 30);
                        AlarmFlags flags = alarm.flags;
                        int highlighted;
                        // Highlighting needs both vibrate and repeating. For example, vibrate true
                        // and repeating false gives 0, so the time is drawn in normal weight with
                        // the muted color.
                        if (flags.vibrate && flags.repeating) {
                            highlighted = 1;
                        } else {
                            highlighted = 0;
                        }
                        // The 24-hour choice is read from the Context supplied by the composition,
                        // so the time text follows the device setting each time it recomposes.
                        String timeText = Formats.time(alarm.hour, alarm.minute, DateFormat.is24HourFormat((Context) composer.consume(AndroidLocals.CONTEXT)));
                        // The headline style is copied with only the font weight chosen here: bold
                        // when highlighted, normal otherwise.
                        TextStyleSpec timeStyle = TextStyleSpec.copy(ThemeValues.typography(composer).headline, 0L, 0L, null, null, 0L, highlighted != 0 ? FontWeights.BOLD : FontWeights.NORMAL, 0L, null, 16773119);
                        long timeColor;
                        if (highlighted != 0) {
                            // Each color branch opens its own replaceable group with a distinct
                            // key. Switching between highlighted and muted therefore replaces that
                            // group instead of reusing slots from the other path.
                            composer.startReplaceableGroup(1024314389);
                            timeColor = ThemeValues.colors(composer).highlight;
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1024316686);
                            timeColor = ThemeValues.colors(composer).muted;
                            composer.endReplaceableGroup(false);
                        }
                        TextComposables.text(timeText, null, timeColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
                        // The days text comes from DayFormats.days and uses the body typography.
                        TextComposables.text(DayFormats.days(alarm.days, composer), null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeValues.typography(composer).body, composer, 0, 0,
                                131070);
                        // The second switch_ is driven by alarm.enabled and shows the AlarmLabel
                        // tag 1 content.
                        Switches.switch_(modifierScope, alarm.enabled, null, null, null, null, Composables.cache(814001460, new AlarmLabel(alarm, (byte) 1), composer), composer,
                                1572870, 30);
                        // Closes the column's node; the next node, the trailing row, sits inside
                        // the outer row.
                        composer.endReplaceableGroup(true);
                        LayoutPolicy trailingPolicy = RowPolicies.rowPolicy(Arrangements.START, centerAlignment, composer, 48);
                        int trailingKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap trailingScope = composer.currentScope();
                        BaseModifier emptyModifier = BaseModifier.INSTANCE;
                        UiModifier trailingModifier = Materializer.materialize(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, trailingPolicy);
                        NodeUpdates.set(setDensity, composer, trailingScope);
                        KeyHashUpdates.update(trailingKeyHash, composer, setHash, composer);
                        NodeUpdates.set(setModifier, composer, trailingModifier);
                        // The 32-size no-QR icon and a 16-high spacer appear only when the alarm
                        // has no QR code. The other branch opens and closes an empty group, so
                        // both paths emit one group.
                        if (!alarm.hasQrCode) {
                            composer.startReplaceableGroup(-1124892134);
                            Drawable defaultPainter = PainterDefaults.NONE;
                            Drawable painter = StringResources.painterResource(R.drawable.ic_no_qr_code, composer);
                            String description = StringResources.stringResource(R.string.content_description_no_qr_code_icon, composer);
                            SpacingLocals.current(composer);
                            IconViews.icon(painter, description, Modifiers.size(emptyModifier, 32.0F), 0L, composer, 0, 8);
                            SpacingLocals.current(composer);
                            Spacers.spacer(composer, Modifiers.height(emptyModifier, 16.0F));
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1124472177);
                            composer.endReplaceableGroup(false);
                        }
                        boolean enabled = alarm.enabled;
                        // The toggle callback is rebuilt when onToggle or the alarm instance has
                        // changed, or when the slot holds Composer.EMPTY on first composition.
                        // Otherwise the remembered TaggedFunction is reused, so the switch keeps
                        // the same listener object.
                        boolean toggleChanged = composer.changed(onToggle) | composer.changedInstance(alarm);
                        Object toggleEffect = composer.rememberedValue();
                        if (toggleChanged || toggleEffect == empty) {
                            toggleEffect = new TaggedFunction(onToggle, alarm, (byte) 5);
                            composer.updateRememberedValue(toggleEffect);
                        }
                        // The switch shows alarm.enabled and reports changes through the
                        // remembered callback.
                        Switches.switchControl(0, (Function1<Object, Object>) toggleEffect, composer, null, enabled);
                        // The dialog's visibility state is created once, starting false. It is
                        // remembered with no key, so it is kept for the life of this slot.
                        Object rememberedState = composer.rememberedValue();
                        if (rememberedState == empty) {
                            rememberedState = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(rememberedState);
                        }
                        MutableState dialogState = (MutableState) rememberedState;
                        Object dismissAction = composer.rememberedValue();
                        // The dismiss action is also created once and holds that same state
                        // object, so it and the dialog's buttons act on one shared flag.
                        if (dismissAction == empty) {
                            dismissAction = new DismissAction(dialogState, (byte) 2);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // The dialog's content is a kind-1 AlarmItemContent built with the first
                        // constructor, which receives dialogState as its extra; onToggle is not
                        // passed on.
                        Dialogs.container((Function0<Object>) dismissAction, null, false, null, null,
                                Composables.cache(1227702833, new AlarmItemContent(alarm, onPrimary, onTertiary, onQuaternary, onExtra, dialogState), composer), composer, 1572870, 62);
                        // These two group ends close the trailing row and then the outer row,
                        // matching the two node starts that are still open.
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    AlarmItem alarm = (AlarmItem) subject;
                    Function1<Object, Object> onPrimary = (Function1<Object, Object>) primary;
                    Function2<Object, Object, Object> onSecondary = (Function2<Object, Object, Object>) secondary;
                    Function1<Object, Object> onTertiary = (Function1<Object, Object>) tertiary;
                    Function1<Object, Object> onQuaternary = (Function1<Object, Object>) quaternary;
                    MutableState menuState = (MutableState) extra;
                    Composer composer = (Composer) composerArgument;
                    int changedFlags = (Integer) flagsArgument;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Chooses the button color inside its own group. A dark theme uses the
                        // scheme's muted color; otherwise the color is built from components that
                        // are all 0, which is fully transparent.
                        composer.startReplaceableGroup(-1249920290);
                        long buttonColor;
                        if ((Boolean) composer.consume(ThemeLocals.DARK)) {
                            composer.startReplaceableGroup(-419178040);
                            buttonColor = ((ThemeValues) composer.consume(ThemeLocals.LOCAL)).scheme.muted;
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-419176470);
                            composer.endReplaceableGroup(false);
                            buttonColor = ColorMath.argb(0.0F, 0.0F, 0.0F, 0.0F, ColorMath.SRGB);
                        }
                        composer.endReplaceableGroup(false);
                        ButtonStyle defaultStyle = Buttons.STYLE;
                        // Both palette slots get the same color, and this one palette is shared by
                        // the snooze, vibrate and delete buttons.
                        ButtonPalette palette = Buttons.colors(buttonColor, buttonColor, composer);
                        // Snooze appears only when showSnooze is set. Its holder gets tag 0 and
                        // wraps onPrimary, the alarm and the shared menu state.
                        if (alarm.showSnooze) {
                            composer.startReplaceableGroup(-92338701);
                            Object snoozeIcon = ButtonIcons.snoozeIcon;
                            boolean changed = composer.changed(onPrimary) | composer.changedInstance(alarm);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new AlarmActionHolder(onPrimary, alarm, menuState, (byte) 0);
                                composer.updateRememberedValue(onClick);
                            }
                            Widgets.button(snoozeIcon, (Function0<Object>) onClick, null, ButtonIcons.snoozeDescription, false, palette, null, composer, 3078, 436);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-91238356);
                            composer.endReplaceableGroup(false);
                        }
                        // The vibrate button appears only when vibrate is on. Its icon and
                        // description both come from SkipMenuItemContent, with tags 0 and 1.
                        if (alarm.flags.vibrate) {
                            composer.startReplaceableGroup(-91082736);
                            Object iconContent = Composables.cache(1772433716, new SkipMenuItemContent(alarm, (byte) 0), composer);
                            // Follows the same remember rule as the other buttons: the
                            // SkipNextAction is rebuilt only when onSecondary or the alarm
                            // changes, or when nothing is stored yet.
                            boolean changed = composer.changed(onSecondary) | composer.changedInstance(alarm);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new SkipNextAction(onSecondary, alarm, menuState, (byte) 0);
                                composer.updateRememberedValue(onClick);
                            }
                            Widgets.button(iconContent, (Function0<Object>) onClick, null, Composables.cache(-398454767, new SkipMenuItemContent(alarm, (byte) 1), composer), false, palette, null, composer,
                                    3078, 436);
                            composer.endReplaceableGroup(false);
                        } else {
                            // An empty group with its own key keeps the slot layout the same
                            // whether or not the vibrate button is shown.
                            composer.startReplaceableGroup(-88841684);
                            composer.endReplaceableGroup(false);
                        }
                        Object deleteIcon = ButtonIcons.deleteIcon;
                        // Delete has no visibility condition; its holder uses tag 1 with
                        // onTertiary.
                        boolean deleteChanged = composer.changed(onTertiary) | composer.changedInstance(alarm);
                        Object onDeleteClick = composer.rememberedValue();
                        if (deleteChanged || onDeleteClick == empty) {
                            onDeleteClick = new AlarmActionHolder(onTertiary, alarm, menuState, (byte) 1);
                            composer.updateRememberedValue(onDeleteClick);
                        }
                        Widgets.button(deleteIcon, (Function0<Object>) onDeleteClick, null, ButtonIcons.deleteDescription, false, palette, null, composer, 3078, 436);
                        LocalKey colorsLocal = ThemeLocals.LOCAL;
                        // Share gets its own palette, built from the scheme's accent color for
                        // both slots, instead of the shared palette.
                        ButtonPalette sharePalette = Buttons.colors(((ThemeValues) composer.consume(colorsLocal)).scheme.accent, ((ThemeValues) composer.consume(colorsLocal)).scheme.accent, composer);
                        Object shareIcon = ButtonIcons.shareIcon;
                        boolean shareChanged = composer.changed(onQuaternary) | composer.changedInstance(alarm);
                        Object onShareClick = composer.rememberedValue();
                        if (shareChanged || onShareClick == empty) {
                            // Tag 2 marks the share holder, which wraps onQuaternary.
                            onShareClick = new AlarmActionHolder(onQuaternary, alarm, menuState, (byte) 2);
                            composer.updateRememberedValue(onShareClick);
                        }
                        Widgets.button(shareIcon, (Function0<Object>) onShareClick, null, ButtonIcons.shareDescription, false, sharePalette, null, composer, 3078, 436);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Kind 2 reads the fields in the third constructor's mapping: subject and
                    // extra are the two sets, primary is the prompt state, tertiary holds the
                    // entries and quaternary the starting chain.
                    Set items = (Set) subject;
                    Set otherItems = (Set) extra;
                    MutableState promptState = (MutableState) primary;
                    List entries = (List) tertiary;
                    ContentChain chain = (ContentChain) quaternary;
                    Composer composer = (Composer) composerArgument;
                    int changedFlags = (Integer) flagsArgument;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        boolean itemsChanged = composer.changedInstance(items);
                        Object key = this.secondary;
                        // The effect is rebuilt when either set, the key or the prompt state
                        // changes. The prompt state is compared with changed, and the other values
                        // with changedInstance.
                        boolean changed = itemsChanged | composer.changedInstance(key) | composer.changedInstance(otherItems) | composer.changed(promptState);
                        Object effect = composer.rememberedValue();
                        if (changed || effect == empty) {
                            // The tag-2 EntryDisposableEffect holds all four values and is then
                            // passed to Widgets.dispose, keyed on key.
                            EntryDisposableEffect setAction = new EntryDisposableEffect(items, key, otherItems, promptState, (byte) 2);
                            composer.updateRememberedValue(setAction);
                            effect = setAction;
                        }
                        Widgets.dispose(key, (Function1<Object, Object>) effect, composer);
                        composer.startReplaceableGroup(358947325);
                        // Distinct entries, first occurrence order kept
                        List distinctEntries;
                        // Random-access lists are walked by index, with a DistinctFilter and a
                        // result list both sized to the input. Other lists go through a linked set
                        // and back to a list. For [a, b, a, c] both paths give [a, b, c].
                        if (entries instanceof RandomAccess) {
                            DistinctFilter filter = new DistinctFilter(entries.size());
                            ArrayList filtered = new ArrayList<>(entries.size());
                            distinctEntries = filtered;
                            int size = entries.size();
                            for (int index = 0; index < size; index++) {
                                Object entry = entries.get(index);
                                if (filter.accept(entry)) {
                                    filtered.add(entry);
                                }
                            }
                        } else {
                            distinctEntries = CollectionUtils.toList(CollectionUtils.toLinkedSet(entries));
                        }
                        // Wrap the chain from the last entry to the first
                        if (!distinctEntries.isEmpty()) {
                            // Starting at the end makes the first entry the outermost link. For
                            // [a, b] and a starting chain c, b wraps c first and then a wraps
                            // that.
                            ListIterator iterator = distinctEntries.listIterator(distinctEntries.size());
                            while (iterator.hasPrevious()) {
                                // Entries must be NavEntryDecorator; any other element type throws
                                // ClassCastException here.
                                NavEntryDecorator entry = (NavEntryDecorator) iterator.previous();
                                // Each EntryContent receives the chain built so far, and the new
                                // ContentChain pairs that inner chain with the cached content.
                                chain = new ContentChain(chain, Composables.cache(-330823412, new EntryContent(entry, chain, (byte) 10), composer));
                            }
                        }
                        composer.endReplaceableGroup(false);
                        // Rendering starts from the outermost link, after the replaceable group
                        // has closed.
                        chain.render(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds kind 0, the full list row. The argument order differs from the kind-1 constructor:
     * the Function2 toggle comes second and the extra Function2 fourth.
     */
    public AlarmItemContent(AlarmItem alarm, Function2<Object, Object, Object> secondary, Function1<Object, Object> primary, Function2<Object, Object, Object> extra, Function1<Object, Object> tertiary, Function1<Object, Object> quaternary) {
        this.kind = (byte) 0;
        this.subject = alarm;
        this.secondary = secondary;
        this.primary = primary;
        this.extra = extra;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Builds kind 2. The sets, key, prompt state, entries and chain go into the shared fields in
     * the mapping that invoke reads back.
     */
    public AlarmItemContent(Set items, Object key, Set otherItems, MutableState promptState, List entries, ContentChain chain) {
        this.kind = (byte) 2;
        this.subject = items;
        this.secondary = key;
        this.extra = otherItems;
        this.primary = promptState;
        this.tertiary = entries;
        this.quaternary = chain;
    }
}
