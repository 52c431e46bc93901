/*
 * Implements a three-argument Kotlin function whose invoke picks a composable body by the kind
 * byte and casts the four stored fields to the types that body needs. Each branch follows the same
 * shape: it reads the incoming change bits from p3, fills in the bit for p1 when the caller left
 * it unset, asks the composer whether to run, and otherwise skips to the group end. Objects that
 * must persist between passes are cached with rememberedValue and updateRememberedValue, and are
 * rebuilt only when their keys report a change. The second constructor always yields kind 3, and
 * every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.os.Build;
import android.view.View;

import com.zentaza.qralarm.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmScreenContent implements Function3<Object, Object, Object, Object> {
    /**
     * Branch selector read by invoke: values 0 to 4 pick the numbered cases, and any other value
     * falls to the default branch.
     */
    public final byte kind;
    /**
     * The four Object fields hold different types per kind and are cast inside each branch; state,
     * for example, is the prefetch state in kind 0 but the list of snooze counts in kind 2. A
     * non-null value of the wrong type for its kind fails with ClassCastException when invoke
     * runs.
     */
    public final Object state;

    public final Object scope;

    public final Object content;

    public final Object callback;

    /**
     * General constructor: the caller chooses kind and must pass field values that match the casts
     * made in that kind's branch.
     */
    public AlarmScreenContent(Object state, Object scope, Object content, Object callback, byte kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
        this.content = content;
        this.callback = callback;
    }

    /**
     * Typed constructor for the labeled-field branch, with kind fixed at 3: state is the label
     * provider, content the trailing content and callback the click handler.
     */
    public AlarmScreenContent(Function2<Object, Object, Object> state, ContentOwner scope, Function3<Object, Object, Object, Object> content, Function0<Object> callback) {
        this.kind = 3;
        this.state = state;
        this.scope = scope;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        // Stays null unless kind 0 finds or creates a view-backed scheduler below.
        PrefetchScheduler scheduler = null;
        // Dirty flag used when the first parameter is unchanged.
        int notChanged = 2;
        // Sentinel returned by rememberedValue when nothing is stored yet; every cache step below
        // compares against it before building a new object.
        Object empty = Composer.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object content = this.content;
        Object scope = this.scope;
        Object state = this.state;
        switch (kind) {
            case 0: {
                LazyLayoutPrefetchState alarm = (LazyLayoutPrefetchState) state;
                Modifier modifier = (Modifier) scope;
                LazyMeasurePolicy record = (LazyMeasurePolicy) content;
                MutableState itemState = (MutableState) callback;
                ItemStateHolder holder = (ItemStateHolder) p1;
                Composer composer = (Composer) p2;
                int dirty = (Integer) p3;
                // Bits 1-2 (mask 6) hold p1's change state. When both are zero the caller did not
                // supply it, so it is computed here: bit 8 selects an instance comparison, and the
                // result is 4 for changed or 2 for unchanged.
                if ((dirty & 6) == 0) {
                    dirty |= ((dirty & 8) == 0 ? composer.changed(holder) : composer.changedInstance(holder)) ? 4 : notChanged;
                }

                // Masking with 0x13 keeps bit 0, bits 1-2 and bit 16, and the second argument is
                // false only when the result is 18. So dirty 18 (p1 unchanged, bit 16 set, bit 0
                // clear) may skip, while dirty 20 masks to 16 and runs.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    // Remembered with no keys, so the binding built on the first pass, holding
                    // that pass's holder, is reused on later passes even if holder changes.
                    Object rememberedBinding = composer.rememberedValue();
                    if (rememberedBinding == empty) {
                        rememberedBinding = new StateBinding(holder, new StateSetter(itemState, (byte) 18));
                        composer.updateRememberedValue(rememberedBinding);
                    }

                    StateBinding binding = (StateBinding) rememberedBinding;
                    // The accumulator wraps a reuse policy built around the binding and is
                    // likewise created only once. The later casts rely on the same sequence of
                    // remember calls on each pass.
                    Object rememberedAccumulator = composer.rememberedValue();
                    if (rememberedAccumulator == empty) {
                        rememberedAccumulator = new AccumulatorHolder(new ItemReusePolicy(binding));
                        composer.updateRememberedValue(rememberedAccumulator);
                    }

                    AccumulatorHolder accumulator = (AccumulatorHolder) rememberedAccumulator;
                    LazyLayoutPrefetchState alarmItem;
                    // Without prefetch state, no scheduler, dispatcher or effect object is created
                    // or remembered.
                    if (alarm != null) {
                        composer.startGroup(1743490539);
                        composer.startGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduler prefetchScheduler;
                        // Under Robolectric a standalone scheduler is used instead of the view-backed one.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startGroup(1345548711);
                            Object rememberedScheduler = composer.rememberedValue();
                            if (rememberedScheduler == empty) {
                                rememberedScheduler = new NoOpListener();
                                composer.updateRememberedValue(rememberedScheduler);
                            }

                            prefetchScheduler = (NoOpListener) rememberedScheduler;
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1345729441);
                            View view = (View) composer.consume(Locals.LocalView);
                            boolean viewChanged = composer.changed(view);
                            Object rememberedScheduler = composer.rememberedValue();
                            // The lookup reruns when the consumed View differs from the previous
                            // pass, so a new view gets the scheduler stored on its own tag.
                            if (viewChanged || rememberedScheduler == empty) {
                                // The scheduler is shared per view through its tag.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                // Reusing a scheduler already stored on the view makes callers on
                                // the same view share one instance; a tag of any other type is
                                // overwritten with a new scheduler.
                                if (tag instanceof PrefetchScheduler) {
                                    scheduler = (PrefetchScheduler) tag;
                                }

                                if (scheduler == null) {
                                    scheduler = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                                }

                                rememberedScheduler = scheduler;
                                composer.updateRememberedValue(rememberedScheduler);
                            }

                            prefetchScheduler = (PrefetchScheduler) rememberedScheduler;
                            composer.endGroup(false);
                        }

                        composer.endGroup(false);
                        // Uses bitwise | rather than || so every changed call runs on each pass,
                        // even after one returns true. A change in any of the four inputs rebuilds
                        // the dispatcher.
                        boolean dispatcherChanged = composer.changed(alarm) | composer.changedInstance(binding) | composer.changedInstance(accumulator) | composer.changedInstance(prefetchScheduler);
                        Object rememberedDispatcher = composer.rememberedValue();
                        // alarmItem is assigned on both paths (inside the constructor argument on
                        // the other path), so the modifier step below sees this prefetch state
                        // either way.
                        if (!dispatcherChanged && rememberedDispatcher != empty) {
                            alarmItem = alarm;
                        } else {
                            ActionDispatcher2 dispatcher = new ActionDispatcher2(alarmItem = alarm, binding, accumulator, prefetchScheduler, (byte) 6);
                            composer.updateRememberedValue(dispatcher);
                            rememberedDispatcher = dispatcher;
                        }

                        Function1<Object, Object> dispatchAction = (Function1<Object, Object>) rememberedDispatcher;
                        // The effect wrapping the dispatcher is rebuilt when the state, binding,
                        // accumulator or scheduler changes, or on first use.
                        boolean invokerChanged = composer.changed(alarmItem) | composer.changed(binding) | composer.changed(accumulator) | composer.changed(prefetchScheduler);
                        Object rememberedInvoker = composer.rememberedValue();
                        if (invokerChanged || rememberedInvoker == empty) {
                            rememberedInvoker = new DisposableEffectImpl(dispatchAction);
                            composer.updateRememberedValue(rememberedInvoker);
                        }

                        DisposableEffectImpl invoker = (DisposableEffectImpl) rememberedInvoker;
                        composer.endGroup(false);
                    } else {
                        // An empty group under a different key is opened and closed, so this
                        // position still holds a group when there is no prefetch state.
                        alarmItem = alarm;
                        composer.startGroup(1744076749);
                        composer.endGroup(false);
                    }

                    // The PrefetchStateModifierElement modifier is added only while an alarm is present; otherwise
                    // the caller's modifier is used unchanged.
                    if (alarmItem != null) {
                        Modifier filtered = modifier.then(new PrefetchStateModifierElement(alarmItem));
                        // A null result from then leaves the caller's modifier in place.
                        if (filtered != null) {
                            modifier = filtered;
                        }
                    }

                    // Keyed on binding and the measure policy record, so a new record from the
                    // caller rebuilds the measure block.
                    boolean blockChanged = composer.changed(binding) | composer.changed(record);
                    Object rememberedBlock = composer.rememberedValue();
                    if (blockChanged || rememberedBlock == empty) {
                        rememberedBlock = new LazyLayoutMeasureLambda(binding, record, (byte) 24);
                        composer.updateRememberedValue(rememberedBlock);
                    }

                    // Hands the accumulator, the possibly extended modifier and the measure block
                    // to the renderer, with a fixed flags value of 8.
                    Renderers.renderAlarm(accumulator, modifier, (Function2<Object, Object, Object>) rememberedBlock, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                // In this branch state is never cast; it is passed directly to renderItem, to the
                // store and to itemContent.
                EntryDecoratorState route = (EntryDecoratorState) scope;
                MetaToken meta = (MetaToken) content;
                ItemContent itemContent = (ItemContent) callback;
                EntryScope entryScope = (EntryScope) p1;
                Composer composer = (Composer) p2;
                int dirty = (Integer) p3;
                if ((dirty & 6) == 0) {
                    dirty |= ((dirty & 8) == 0 ? composer.changed(entryScope) : composer.changedInstance(entryScope)) ? 4 : notChanged;
                }

                if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    // The entry action is rebuilt when the decorator state, the state object or
                    // the metadata changes.
                    boolean actionChanged = composer.changed(route) | composer.changedInstance(state) | composer.changedInstance(meta);
                    Object rememberedAction = composer.rememberedValue();
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new EntryDisposeAction(route, state, meta, (byte) 5);
                        composer.updateRememberedValue(rememberedAction);
                    }

                    Renderers.renderItem(entryScope, state, (Function1<Object, Object>) rememberedAction, composer);
                    // The entry's current value is written to the metadata store under state on
                    // every executed pass, not only when something changed.
                    ValueStore store = meta.store;
                    store.set(state, ((NavEntry) entryScope).value);
                    Object rememberedProducer = composer.rememberedValue();
                    // Created once with no keys; the same EntryContentScope is passed to itemContent on
                    // every later composition.
                    if (rememberedProducer == empty) {
                        rememberedProducer = new EntryContentScope();
                        composer.updateRememberedValue(rememberedProducer);
                    }

                    // The same state object is passed again, together with the remembered scope
                    // and flags 0.
                    itemContent.invoke((EntryContentScope) rememberedProducer, state, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                List snoozeCounts = (List) state;
                IntState selected = (IntState) scope;
                List durations = (List) content;
                IntState selectedDuration = (IntState) callback;
                Composer composer = (Composer) p2;
                int dirty = (Integer) p3;
                // This branch reads no p1, so only bit 0 and bit 16 are tested: dirty 16 may skip,
                // while dirty 17 masks to 17 and runs.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    SpacingReads.sync(composer, composer, composer);
                    ModifierDefaults modifierDefaults = ModifierDefaults.instance;
                    Modifier paddedModifier = Modifiers.padding(modifierDefaults, 24.0F, 0.0F, 24.0F, 48.0F, 2);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, LayoutDefaults.alignStart, composer, 0);
                    // Long.hashCode folds the compound key to an int (high and low 32 bits XORed),
                    // and the result is stored on the node below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap localMap = composer.currentCompositionLocalScope();
                    Modifier materialized = Materializer.materialize(composer, paddedModifier);
                    // Opens a layout node: a new node is created from the factory while the
                    // composer is inserting, and the existing node is reused otherwise.
                    // endGroup(true) at the end of this branch closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // Sets the node's measure policy, local map, key hash and materialized
                    // modifier in this order, with setSkipped called between the key hash and the
                    // modifier.
                    Updaters.set(LayoutDefaults.setMeasurePolicy, composer, columnPolicy);
                    Updaters.set(LayoutDefaults.setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    Updaters.set(LayoutDefaults.setCompositeKeyHash, composer, keyHashValue);
                    Updaters.setSkipped(composer);
                    Updaters.set(LayoutDefaults.setModifier, composer, materialized);
                    String snoozeTitle = Resources.string(R.string.snooze, composer);
                    TextStyleSpec headingStyle = ThemeValues.typography(composer).heading;
                    ThemeValues.current(composer);
                    TextComposables.text(snoozeTitle, Modifiers.padding(modifierDefaults, 0.0F, 0.0F, 0.0F, 24.0F, 7), 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, headingStyle,
                            composer, 0, 0, 131068);
                    String countTitle = Resources.string(R.string.number_of_snoozes, composer);
                    TextStyleSpec subheadingStyle = ThemeValues.typography(composer).subheading;
                    ThemeValues.current(composer);
                    TextComposables.text(countTitle, Modifiers.padding(modifierDefaults, 0.0F, 0.0F, 0.0F, 8.0F, 7), 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, subheadingStyle,
                            composer, 0, 0, 131068);
                    composer.startGroup(1663627411);
                    ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(snoozeCounts, 10));
                    Iterator iterator = snoozeCounts.iterator();
                    while (iterator.hasNext()) {
                        Object[] formatArgs = new Object[1];
                        // Each count is converted to int and used both to select the plural form
                        // and as its format argument, so a count of 3 is formatted with 3.
                        int count = ((Number) iterator.next()).intValue();
                        formatArgs[0] = count;
                        labels.add(Resources.plural(R.plurals.number_of_snoozes_plural, count, formatArgs, composer));
                    }

                    composer.endGroup(false);
                    // indexOf gives -1 when the selected value is not in the list, and the picker
                    // receives that value unchanged.
                    int selectedIndex = snoozeCounts.indexOf(selected.getValue());
                    boolean countsChanged = composer.changedInstance(snoozeCounts);
                    Object rememberedAction = composer.rememberedValue();
                    // Keyed only on the list instance; the IntState is captured when the action is
                    // built, so a different IntState object alone does not rebuild it.
                    if (countsChanged || rememberedAction == empty) {
                        rememberedAction = new SnoozeAction(snoozeCounts, selected, (byte) 1);
                        composer.updateRememberedValue(rememberedAction);
                    }

                    OptionPickers.optionPicker(labels, selectedIndex, (Function1<Object, Object>) rememberedAction, null, 0L, 0L, composer, 0, 56);
                    // Duration options are shown only while snoozing is enabled.
                    boolean snoozeEnabled = selected.getValue() != 0;
                    // The duration picker body is wrapped in a composable lambda under a fixed
                    // key, and showIf shows or hides it according to snoozeEnabled.
                    ItemContent durationContent = ComposeUtils.composableLambda(-218976355, new DurationOptionsContent(durations, selectedDuration, (byte) 3), composer);
                    OptionPickers.showIf(ScaffoldScope.INSTANCE, snoozeEnabled, null, null, null, null, durationContent, composer, 1572870, 30);
                    // Closes the column node opened by startNode above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                Function2<Object, Object, Object> labelProvider = (Function2<Object, Object, Object>) state;
                Function3<Object, Object, Object, Object> trailing = (Function3<Object, Object, Object, Object>) content;
                Function0<Object> onClick = (Function0<Object>) callback;
                LabelField field = (LabelField) p1;
                Composer composer = (Composer) p2;
                int dirty = (Integer) p3;
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(field) ? 4 : notChanged;
                }

                if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    // The provider is invoked with the composer and flags 0 on every executed
                    // pass, so the label is read again each time.
                    String label = (String) labelProvider.invoke(composer, 0);
                    // A blank label is rejected here, before anything is rendered.
                    if (StringChecks.isBlank(label)) {
                        Preconditions.throwIllegalArgument("Label must not be blank");
                    }

                    // Shifts bits 1-3 of dirty up by 9 into bits 10-12: for example, dirty 4
                    // becomes 0x800 after the mask.
                    Modifiers.labels.render(label, Boolean.TRUE, field, trailing, onClick, composer, dirty << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                WidgetStateType alarmState = (WidgetStateType) state;
                String title = (String) scope;
                String statusText = (String) content;
                String hintText = (String) callback;
                Composer composer = (Composer) p2;
                int dirty = (Integer) p3;
                // As in kind 2, no p1 is read, so only bits 0 and 16 are tested.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
                    GlanceEmptyModifier scrollSwitch;
                    // The same GlanceEmptyModifier.DEFAULT is passed to both adapters in this branch.
                    GlanceColumn.column(new GlanceFillModifier(scrollSwitch = GlanceEmptyModifier.DEFAULT), 1, ComposeUtils.composableLambda(-654224996, new StatusLabelContent(statusText, alarmState, (byte) 17), composer), composer, 3072);
                    boolean noAlarm;
                    // Only NO_ALARM selects the no-alarm style and hint; every other widget state
                    // uses the with-alarm style.
                    if (alarmState == WidgetStateType.NO_ALARM) {
                        noAlarm = true;
                    } else {
                        noAlarm = false;
                    }

                    Renderers.renderStatus(new GlanceFillModifier(scrollSwitch), noAlarm ? ContentStyles.noAlarm : ContentStyles.withAlarm, ComposeUtils.composableLambda(1861584482, new AlarmHintContent(hintText, noAlarm), composer), composer, 384, 0);
                    // The title is rendered after both the status column and the status block.
                    GlanceText.render(title, null, GlanceTextStyles.DEFAULT, 0, composer, 0, 10);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                // Here state is the current key, scope the selected key, content the controller
                // and callback the description text; p1 is the content drawn inside the box.
                PairKey current = (PairKey) state;
                PairKey selectedKey = (PairKey) scope;
                PickerController controller = (PickerController) content;
                String description = (String) callback;
                Function2<Object, Object, Object> body = (Function2<Object, Object, Object>) p1;
                Composer composer = (Composer) p2;
                int dirty = (Integer) p3;
                if ((dirty & 6) == 0) {
                    // p1 is a lambda, so its change is checked by instance.
                    dirty |= composer.changedInstance(body) ? 4 : notChanged;
                }

                if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                    // same is true when the current and selected keys are equal, and it drives
                    // both animations and the semantics.
                    boolean same = Intrinsics.areEqual(current, selectedKey);
                    MotionSpec alphaSpec = MotionSpecs.of(4, composer);
                    boolean actionChanged = composer.changed(current) | composer.changedInstance(controller);
                    Object rememberedAction = composer.rememberedValue();
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = new SuspendActionWrapper(current, controller, (byte) 23);
                        composer.updateRememberedValue(rememberedAction);
                    }

                    Function0<Object> onFinished = (Function0<Object>) rememberedAction;
                    Object rememberedAlpha = composer.rememberedValue();
                    if (rememberedAlpha == empty) {
                        // Created once with no keys, so the start value is fixed on the first
                        // pass: 1 when the keys differ and 0 when they are equal. Later changes of
                        // same reach the animator only through the animation block.
                        rememberedAlpha = Animators.create(!same ? 1.0F : 0.0F);
                        composer.updateRememberedValue(rememberedAlpha);
                    }

                    FloatAnimator alphaAnimator = (FloatAnimator) rememberedAlpha;
                    Boolean alphaKey = same;
                    // Unlike the scale block, the alpha block also depends on onFinished, so a new
                    // controller or current key rebuilds it.
                    boolean alphaChanged = composer.changedInstance(alphaAnimator) | composer.changed(same) | composer.changedInstance(alphaSpec) | composer.changed(onFinished);
                    Object rememberedAlphaBlock = composer.rememberedValue();
                    if (alphaChanged || rememberedAlphaBlock == empty) {
                        rememberedAlphaBlock = new AnimateBlock(alphaAnimator, same, alphaSpec, onFinished, null);
                        composer.updateRememberedValue(rememberedAlphaBlock);
                    }

                    Renderers.launchEffect((Function2<Object, Object, Object>) rememberedAlphaBlock, composer, alphaKey);
                    AnimationValue alphaValue = alphaAnimator.animation;
                    MotionSpec scaleSpec = MotionSpecs.of(1, composer);
                    Object rememberedScale = composer.rememberedValue();
                    if (rememberedScale == empty) {
                        // Starts at 1 when the keys differ and at 0.8 when they are equal; like
                        // alpha, this start value is fixed on the first pass.
                        rememberedScale = Animators.create(!same ? 1.0F : 0.8F);
                        composer.updateRememberedValue(rememberedScale);
                    }

                    FloatAnimator scaleAnimator = (FloatAnimator) rememberedScale;
                    Boolean scaleKey = same;
                    boolean scaleChanged = composer.changedInstance(scaleAnimator) | composer.changed(same) | composer.changedInstance(scaleSpec);
                    Object rememberedScaleBlock = composer.rememberedValue();
                    if (scaleChanged || rememberedScaleBlock == empty) {
                        rememberedScaleBlock = new AnimateBlockTwo(scaleAnimator, same, scaleSpec, null);
                        composer.updateRememberedValue(rememberedScaleBlock);
                    }

                    Renderers.launchEffect((Function2<Object, Object, Object>) rememberedScaleBlock, composer, scaleKey);
                    AnimationValue scaleValue = scaleAnimator.animation;
                    // Both scale axes read the same animated value, so scaling is uniform; alpha
                    // comes from the other animator.
                    float scaleX = ((Number) scaleValue.value.getValue()).floatValue();
                    float scaleY = ((Number) scaleValue.value.getValue()).floatValue();
                    float alpha = ((Number) alphaValue.value.getValue()).floatValue();
                    Modifier layered = Modifiers.graphicsLayer(ModifierDefaults.instance, scaleX, scaleY, alpha, 0.0F, 0.0F, null, false, 1048568);
                    boolean semanticsChanged = composer.changed(same) | composer.changed(current) | composer.changed(description);
                    Object rememberedSemantics = composer.rememberedValue();
                    if (semanticsChanged || rememberedSemantics == empty) {
                        // Semantics are rebuilt when same, current or description changes.
                        rememberedSemantics = new SemanticsBlock((byte) 1, description, current, same);
                        composer.updateRememberedValue(rememberedSemantics);
                    }

                    Modifier semanticModifier = SemanticsModifiers.semantics(layered, false, (Function1<Object, Object>) rememberedSemantics);
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(LayoutDefaults.alignTopStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap localMap = composer.currentCompositionLocalScope();
                    Modifier materialized = Materializer.materialize(composer, semanticModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Updaters.set(LayoutDefaults.setMeasurePolicy, composer, boxPolicy);
                    Updaters.set(LayoutDefaults.setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    Updaters.set(LayoutDefaults.setCompositeKeyHash, composer, keyHashValue);
                    Updaters.setSkipped(composer);
                    Updaters.set(LayoutDefaults.setModifier, composer, materialized);
                    // The body receives bits 1-3 of dirty, the change state computed for it above.
                    body.invoke(composer, dirty & 0xe);
                    // Closes the box node opened by startNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
