/*
 * Acts as a composable body that receives a pane scope, a composer and a change mask. When the
 * composer says to run, it binds a semantics title from a string resource and emits a column
 * layout node. It then renders the year grid through YearPickerLayout with remembered content and
 * navigation actions, followed by a divider. Each callback-like object is cached in the composer's
 * slot table and rebuilt only when one of its inputs reports a change or its slot is empty, so
 * unchanged inputs keep the same object across recompositions. Slots are read in call order, so
 * the sequence of rememberedValue calls must stay fixed.
 */
package unnamed;

import com.zentaza.qralarm.R;
import kotlin.jvm.functions.Function1;

/**
 * Content of the date picker's year picker pane.
 */
public final class YearPickerPane implements ThreeArgFunction {
    public final NavigationSpec navigation;

    public final ShapeSpec shapes;

    public final PaneConfig config;

    public final TypographySpec typography;

    /**
     * Passed straight to YearPickerLayout.render as its time argument.
     */
    public final long timeMillis;

    public final ColorSpec colorScheme;

    /**
     * Checked with changed(), which compares by equality, whereas changedInstance() on the other
     * inputs compares by reference.
     */
    public final StateHolder selectedDate;

    /**
     * Checked by reference when deciding whether to rebuild the year content factory.
     */
    public final PickerContext yearRange;

    public final PaneCallback onYearSelected;

    public final PaneCallback onNext;

    public final PaneCallback onPrevious;

    /**
     * Besides going to the layout, it supplies the divider color.
     */
    public final MotionSpec motion;

    public final SizeSpec sizes;

    public YearPickerPane(
            long timeMillis,
            StateHolder selectedDate,
            PickerContext yearRange,
            SizeSpec sizes,
            TypographySpec typography,
            ShapeSpec shapes,
            ColorSpec dynamicColorScheme,
            NavigationSpec navigation,
            MotionSpec motion,
            PaneCallback onYearSelected,
            PaneCallback onNext,
            PaneCallback onPrevious,
            PaneConfig config) {
        this.navigation = navigation;
        this.shapes = shapes;
        this.timeMillis = timeMillis;
        this.selectedDate = selectedDate;
        this.yearRange = yearRange;
        this.sizes = sizes;
        this.typography = typography;
        this.colorScheme = dynamicColorScheme;
        this.motion = motion;
        this.onYearSelected = onYearSelected;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.config = config;
    }

    @Override
    public final Object invoke(Object $this$picker, Object composer, Object $changed) {
        PaneScope $this$Pane = (PaneScope) $this$picker;
        Composer composer2 = (Composer) composer;
        // The caller's change mask; its bits decide whether this body may be skipped.
        int $dirty = ((Integer) $changed).intValue();

        // The second argument is false only when the 0x11 bits equal 16, so mask 16 gives false
        // while 17 or 0 give true. On skip, skipToGroupEnd leaves the previously emitted content
        // in place.
        if (!composer2.shouldRun($dirty & 1, ($dirty & 0x11) != 16)) {
            composer2.skipToGroupEnd();
        } else {
            String yearPickerPaneTitle = StringResources.getString(R.string.m3c_date_picker_year_picker_pane_title, composer2);
            boolean $dirty1 = composer2.changed(yearPickerPaneTitle);
            Object titleValue = composer2.rememberedValue();

            // EMPTY means this slot has never been written, as on first composition.
            if ($dirty1 || titleValue == SlotMarkers.EMPTY) {
                titleValue = new TextBinding(yearPickerPaneTitle, (byte) 6);
                composer2.updateRememberedValue(titleValue);
            }

            Function1<Object, Object> titleContentDescription = (Function1<Object, Object>) titleValue;
            // Attaches the title binding as semantics on an otherwise empty modifier for the
            // column.
            UiModifier title = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, titleContentDescription);

            // Column layout node holding the picker and the divider
            {
                // Children are stacked from the top and centered horizontally.
                LayoutPolicy measurePolicy = ColumnPolicies.create(Arrangements.TOP, GlanceUpdater.centerHorizontally, composer2, 0);
                // The compound key hash is folded to an int for the node's composite-key setter.
                int compositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
                ComputeScope localMap = composer2.currentLocals();
                UiModifier modifier = ListsAndContexts.materialize(composer2, title);
                NodeFactories.DEFAULT.getClass();
                composer2.startReusableNode();
                // A new layout node is created only while inserting; otherwise the node already at
                // this position is reused and updated by the setters below.
                if (composer2.inserting) {
                    composer2.createNode(NodeConstructors.LAYOUT_NODE);
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(GlanceUpdater.setMeasurePolicy, composer2, measurePolicy);
                NodeUpdater.set(GlanceUpdater.setLocals, composer2, localMap);
                NodeUpdater.set(GlanceUpdater.setCompositeKeyHash, composer2, Integer.valueOf(compositeKeyHash));
                NodeUpdater.applyKeyHash(composer2);
                NodeUpdater.set(GlanceUpdater.setModifier, composer2, modifier);

                // The picker area is fixed at width 335 with a padding of 12.
                UiModifier modifier2 = PaddingModifierHelpers.padding(SizeModifiers.width(EmptyModifier.INSTANCE, 335.0f), 12.0f, 0.0f, 2);
                StateHolder selectedDateMillis = this.selectedDate;
                // Bitwise OR rather than || makes every change check run and consume its own slot,
                // even when an earlier one is already true.
                boolean changed$iv = composer2.changed(selectedDateMillis) | composer2.changedInstance(this.yearRange) | composer2.changed(this.sizes) | composer2.changedInstance(this.typography) | composer2.changedInstance(this.shapes);
                boolean changed = changed$iv;
                Object rememberedValue = composer2.rememberedValue();

                if (changed || rememberedValue == SlotMarkers.EMPTY) {
                    // One factory closes over the range, selected date, sizes, typography and
                    // shapes; a change in any of them replaces it.
                    rememberedValue = new YearContentFactory(this.yearRange, selectedDateMillis, this.sizes, this.typography, this.shapes);
                    composer2.updateRememberedValue(rememberedValue);
                }

                Function1<Object, Object> yearContentCreator = (Function1<Object, Object>) rememberedValue;
                PaneCallback onNextYearsClick = this.onNext;
                boolean $dirty2 = composer2.changed(onNextYearsClick);
                Object rememberedValue2 = composer2.rememberedValue();

                if ($dirty2 || rememberedValue2 == SlotMarkers.EMPTY) {
                    // Rebuilt only when onNext changes.
                    rememberedValue2 = new CallbackInvoker(onNextYearsClick, (byte) 1);
                    composer2.updateRememberedValue(rememberedValue2);
                }

                ActionCallback nextYearsAction = (ActionCallback) rememberedValue2;
                PaneCallback onPreviousYearsClick = this.onPrevious;
                boolean $dirty3 = composer2.changed(onPreviousYearsClick);
                // The previous-years action depends on both onPrevious and config, so a change in
                // either rebuilds it.
                boolean changed2 = $dirty3 | composer2.changedInstance(this.config);
                rememberedValue2 = composer2.rememberedValue();

                if (changed2 || rememberedValue2 == SlotMarkers.EMPTY) {
                    rememberedValue2 = new CallbackPairInvoker(onPreviousYearsClick, this.config, (byte) 1);
                    composer2.updateRememberedValue(rememberedValue2);
                }

                ActionCallback previousYearsAction = (ActionCallback) rememberedValue2;
                long j = timeMillis;
                ColorSpec colorScheme = this.colorScheme;
                NavigationSpec navigation = this.navigation;
                MotionSpec motion = this.motion;
                PaneCallback onYearSelected = this.onYearSelected;
                // The trailing 0 is the change mask handed to the layout.
                YearPickerLayout.render(
                        modifier2,
                        j,
                        yearContentCreator,
                        colorScheme,
                        navigation,
                        typography,
                        motion,
                        onYearSelected,
                        nextYearsAction,
                        previousYearsAction,
                        composer2,
                        0
                );

                // The divider takes motion.dividerColor as its third argument.
                long verticalDividerPadding = motion.dividerColor;
                // The divider's modifier carries onPrevious first, then a remembered ConfigBinding
                // of config and onYearSelected.
                UiModifier clickableModifier = CompositionLocalResolver.withCallback(EmptyModifier.INSTANCE, onPreviousYearsClick);
                // Combined with OR again, so both change checks always run.
                boolean changed4 = composer2.changedInstance(this.config) | composer2.changed(onYearSelected);
                Object rememberedValue3 = composer2.rememberedValue();

                if (changed4 || rememberedValue3 == SlotMarkers.EMPTY) {
                    rememberedValue3 = new ConfigBinding(this.config, onYearSelected, (byte) 6);
                    composer2.updateRememberedValue(rememberedValue3);
                }

                // LayoutElement is appended last to the chain.
                UiModifier dividerModifier = ModifierExtensions.withAction(clickableModifier, (Function1<Object, Object>) rememberedValue3)
                        .then(LayoutElement.INSTANCE);

                UiFunctions.divider(dividerModifier, 0.0f, verticalDividerPadding, composer2, 0, 2);

                // Closes the node group opened by startReusableNode; every group start needs this
                // matching end.
                composer2.end(true);
            }
        }
        // Both the skipped path and the rendered path return the unit value.
        return NoResult.INSTANCE;
    }
}
