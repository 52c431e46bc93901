/*
 * Supplies four bodies through one Function3, chosen by kind. Kinds 0 and 1 draw a column of texts
 * (kind 1 puts an icon first) and a button themed by dark mode that calls onClick. Kind 2 builds
 * an onboarding pager on a gradient, with back handling, page-indicator dots and a next button
 * whose label and enabled state follow the current page. Any other kind measures one child, using
 * a spacing taken from onClick. Each UI node follows the same order: startReusableNode, createNode
 * or useNode, the NodeUpdater.set calls, and finally endGroup(true).
 */
package unnamed;

import kotlin.Unit;

import com.zentaza.qralarm.R;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingContent implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the branch in invoke. 0, 1 and 2 pick the UI bodies, and any other value, negatives
     * included, falls through to the measure body.
     */
    public final byte kind;
    /**
     * Acts as the button action in kinds 0 and 1 and is handed to OnboardingNextAction in kind 2.
     * In the default branch it is invoked to get a Dp spacing.
     */
    public final Function0<Object> onClick;

    public OnboardingContent(Function0<Object> onClick, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object animatedContentScope, Object animatedContentArg,
                    Object boxScopeInstance) {
        // The three parameters mean different things for each kind and are cast inside each
        // branch. Passing the wrong types for the chosen kind throws ClassCastException.
        byte kind = this.kind;
        Function0<Object> onClick = this.onClick;
        Unit unit = Unit.INSTANCE;
        // Every createNode call in every branch uses this one factory.
        NodeFactory obj7 = LayoutNodeFactory.P0;
        // Stays 0 and is used only as the page offset when the spacing is NaN in the default
        // branch.
        int i = 0;
        switch (kind) {
            case 0: {
                ColumnScope $receiverFactory = (ColumnScope) animatedContentScope;
                Composer $composer = (Composer) animatedContentArg;
                int changed = (Integer) boxScopeInstance;
                // getClass() throws NullPointerException on a null scope, so the scope is rejected
                // before any composition starts.
                $receiverFactory.getClass();

                int i1 = (changed & 1);
                int i2 = 16;
                // Worked values: changed = 16 masks to 16, so $dirty is false. changed = 0 or 17
                // masks to a value other than 16, so $dirty is true.
                boolean $dirty = (changed & 0x11) != i2;

                // shouldExecute receives bit 0 of changed and the dirty flag. When it returns
                // false, the whole body is skipped through skipToGroupEnd, so every group opened
                // inside must also be closed inside.
                if ($composer.shouldExecute(i1, $dirty)) {
                    SourceInformation.u($composer, $composer, $composer);
                    ModifierCompanion modifier = ModifierCompanion.EMPTY;
                    ModifierInterface applyModifier = PaddingModifiers.paddingWithDefaults(modifier, 24.0F, 0.0F, 24.0F, 48.0F, 2);
                    // The column uses ArrangementDefaults.TOP with ComposeUiNodeSetters.o0. Kind 1
                    // instead centers its children horizontally and fills the width.
                    ColumnMeasurePolicy rowMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(ArrangementDefaults.TOP, ComposeUiNodeSetters.o0, $composer, 0);
                    // Read before the node starts and applied to it further down through
                    // SET_COMPOSITE_KEY_HASH.
                    int rowCompositionLocalMap = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap rowCompositionLocalMap1 = $composer.currentLocals();
                    // SET_MODIFIER stores this materialized result, not applyModifier itself.
                    ModifierInterface rowModifier = ListsAndModifiers.materializeModifier($composer, applyModifier);
                    ComposeUiNodeCompanion.COMPANION.getClass();
                    $composer.startReusableNode();

                    // inserting picks between createNode with the shared obj7 and useNode. Every node in this method
                    // opens this way before its NodeUpdater.set updates.
                    if ($composer.inserting) {
                        $composer.createNode(obj7);
                    } else {
                        $composer.useNode();
                    }

                    NodeUpdater.set(ComposeUiNodeSetters.SET_MEASURE_POLICY, $composer, rowMeasurePolicy);
                    NodeUpdater.set(ComposeUiNodeSetters.SET_RESOLVED_COMPOSITION_LOCALS, $composer, rowCompositionLocalMap1);
                    // NodeUpdater.set takes an Object, so the int hash is boxed here.
                    Integer rowMeasurePolicy1 = rowCompositionLocalMap;
                    NodeUpdater.set(ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH, $composer, rowMeasurePolicy1);
                    // finishKeyHash runs right after the key hash is set and before the modifier,
                    // the same order used by every node block in this method.
                    NodeUpdater.finishKeyHash($composer);
                    NodeUpdater.set(ComposeUiNodeSetters.SET_MODIFIER, $composer, rowModifier);
                    String stringResource = StringResourceLookup.stringResource(R.string.download_your_qr_code, $composer);
                    // The title uses typography slot c and the description uses slot j. Each
                    // LocalSpacing.current result is only null-checked with getClass().
                    ComposeTextStyle rowModifier1 = ThemeTypography.typography($composer).c;
                    LocalSpacing.current($composer).getClass();
                    // The title and the description get the same paddingWithDefaults call (16,
                    // mask 7), so they are spaced alike. Edit both calls to keep it that way.
                    MaterialText.text(stringResource, PaddingModifiers.paddingWithDefaults(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7), 0L, null,
                            0L, 0L, null, 0L, 0, false,
                            0, 0, rowModifier1,
                            $composer, 0, 0, 131068);
                    String stringResource2 = StringResourceLookup.stringResource(R.string.download_your_qr_code_description, $composer);
                    ComposeTextStyle boxColumn = ThemeTypography.typography($composer).j;
                    LocalSpacing.current($composer).getClass();
                    MaterialText.text(stringResource2, PaddingModifiers.paddingWithDefaults(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7), 0L, null,
                            0L, 0L, null, 0L, 0, false,
                            0, 0, boxColumn,
                            $composer, 0, 0, 131068);

                    ButtonColors buttonColors;
                    // Each branch opens with startReplaceGroup under its own key and closes with endGroup(false). Keep
                    // the pairs balanced and the keys distinct.
                    if (DarkTheme.isSystemInDarkTheme($composer)) {
                        $composer.startReplaceGroup(-231940947);
                        // In dark theme, kind 0 passes two packed colors with mask 12. Kind 1
                        // passes 0L as the second color, with mask 14.
                        buttonColors = ButtonDefaultColors.buttonColors(-56250619740028928L, -4294967296L, $composer, 12);
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceGroup(-977306684);
                        buttonColors = ButtonDefaultColors.buttonColors($composer);
                        $composer.endGroup(false);
                    }

                    // Unlike kind 1, kind 0's button gets 56 applied through SizeModifierFactory.c
                    // on top of the full-width modifier.
                    ModifierInterface _clickableNode = SizeModifierFactory.c(SizeModifierFactory.FILL_MAX_WIDTH, 56.0F);
                    ComposableLambdaImpl iconButtonColors = ComposableLambdaFactory.e;
                    // Kinds 0 and 1 call button the same way, with masks 805306416 and 492. Only
                    // the modifier and the content lambda differ.
                    ButtonComposables.button(onClick, _clickableNode, false, null, buttonColors,
                            null, null, null, iconButtonColors,
                            $composer, 805306416, 492);
                    // Closes the node opened at startReusableNode above.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                ColumnScope $receiverFactory = (ColumnScope) animatedContentScope;
                Composer $composer = (Composer) animatedContentArg;
                int changed = (Integer) boxScopeInstance;
                // Same null check on the scope as in kind 0.
                $receiverFactory.getClass();

                int i1 = (changed & 1);
                int i2 = 16;
                // Same dirty test as kind 0. For example, changed = 16 gives $dirty false.
                boolean $dirty = (changed & 0x11) != i2;

                if ($composer.shouldExecute(i1, $dirty)) {
                    AlignmentHorizontal topCenter = ComposeUiNodeSetters.CENTER_HORIZONTALLY;
                    FillElement wrapPaddingModifier = SizeModifierFactory.FILL_MAX_WIDTH;
                    LocalSpacing.current($composer).getClass();
                    // The full-width modifier is given 24 through PaddingModifiers.H. The button
                    // below reuses the plain full-width modifier without this.
                    ModifierInterface applyModifier = PaddingModifiers.H(wrapPaddingModifier, 24.0F);
                    ColumnMeasurePolicy rowMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(ArrangementDefaults.TOP, topCenter, $composer, 48);
                    int rowCompositionLocalMap = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap rowCompositionLocalMap1 = $composer.currentLocals();
                    ModifierInterface rowModifier = ListsAndModifiers.materializeModifier($composer, applyModifier);
                    ComposeUiNodeCompanion.COMPANION.getClass();
                    $composer.startReusableNode();

                    if ($composer.inserting) {
                        $composer.createNode(obj7);
                    } else {
                        $composer.useNode();
                    }

                    NodeUpdater.set(ComposeUiNodeSetters.SET_MEASURE_POLICY, $composer, rowMeasurePolicy);
                    NodeUpdater.set(ComposeUiNodeSetters.SET_RESOLVED_COMPOSITION_LOCALS, $composer, rowCompositionLocalMap1);
                    Integer rowMeasurePolicy1 = rowCompositionLocalMap;
                    NodeUpdater.set(ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH, $composer, rowMeasurePolicy1);
                    NodeUpdater.finishKeyHash($composer);
                    NodeUpdater.set(ComposeUiNodeSetters.SET_MODIFIER, $composer, rowModifier);
                    // The icon is sized 64 through SizeModifierFactory.size and is passed 0L as
                    // its color argument.
                    ImageVector imageVector = EmergencyIcon.J;

                    String stringResource = StringResourceLookup.stringResource(R.string.content_description_emergency_icon, $composer);
                    LocalSpacing.current($composer).getClass();
                    long wrapPaddingModifier1 = 0L;
                    ModifierCompanion modifier = ModifierCompanion.EMPTY;
                    MaterialIcon.a(imageVector, stringResource, SizeModifierFactory.size(modifier, 64.0F),
                            wrapPaddingModifier1, $composer, 0, 8);
                    String stringResource2 = StringResourceLookup.stringResource(R.string.emergency, $composer);
                    ComposeTextStyle rowModifier1 = ThemeTypography.typography($composer).c;
                    LocalSpacing.current($composer).getClass();
                    LocalSpacing.current($composer).getClass();
                    MaterialText.text(stringResource2, PaddingModifiers.paddingWithDefaults(modifier, 0.0F, 24.0F, 0.0F, 16.0F, 5), 0L, null,
                            0L, 0L, null, 0L, 0, false,
                            0, 0, rowModifier1,
                            $composer, 0, 0, 131068);
                    String stringResource3 = StringResourceLookup.stringResource(R.string.emergency_task_description, $composer);
                    ComposeTextStyle rowColumn = ThemeTypography.typography($composer).j;
                    LocalSpacing.current($composer).getClass();
                    // Unlike the other text calls, this one fills the slot the others leave null
                    // with TextAlign(3).
                    TextAlign secureVideoTextFieldModifier = new TextAlign(3);
                    MaterialText.text(stringResource3, PaddingModifiers.paddingWithDefaults(modifier, 0.0F, 0.0F, 0.0F, 32.0F, 7), 0L, null,
                            0L, 0L, secureVideoTextFieldModifier, 0L, 0, false,
                            0, 0, rowColumn, $composer, 0, 0, 130044);

                    ButtonColors buttonColors;
                    if (DarkTheme.isSystemInDarkTheme($composer)) {
                        $composer.startReplaceGroup(-833844236);
                        buttonColors = ButtonDefaultColors.buttonColors(-56250619740028928L, 0L, $composer, 14);
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceGroup(-833841860);
                        buttonColors = ButtonDefaultColors.buttonColors($composer);
                        $composer.endGroup(false);
                    }

                    ComposableLambdaImpl iconButtonColors = BackHandler.f;
                    // The button takes the SizeModifierFactory.FILL_MAX_WIDTH modifier as it is, with no size of its own.
                    ButtonComposables.button(onClick, wrapPaddingModifier, false, null, buttonColors,
                            null, null, null, iconButtonColors,
                            $composer, 805306416, 492);
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // In kind 2 the first argument is a PaddingValues. Like the scope in the other
                // kinds, it is null-checked right away.
                PaddingValues pagerState1 = (PaddingValues) animatedContentScope;
                Composer $composer = (Composer) animatedContentArg;
                int changed = (Integer) boxScopeInstance;
                pagerState1.getClass();

                // When both bits of 6 are clear, the composer's own comparison fills them in: 4 if
                // pagerState1 changed since the last pass, 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= $composer.changed(pagerState1) ? 4 : 2;
                }

                // Worked values: changed = 18 masks with 0x13 to 18, so the dirty flag is false.
                // changed = 4 masks to 0, so it is true.
                if ($composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    AlignmentHorizontal topCenter = ComposeUiNodeSetters.CENTER_HORIZONTALLY;
                    FillElement fillSize = SizeModifierFactory.c;
                    List _set = ListsAndModifiers.listOf(new PackedColor[]{
                            new PackedColor(-56250619740028928L),
                            new PackedColor(-68657607732101120L)});
                    // The background comes before the padding in the modifier chain. The gradient
                    // therefore fills the whole size, while the column's content is inset by
                    // pagerState1.
                    ModifierInterface applyModifier = PaddingModifiers.padding(BackgroundModifier.P(fillSize, new LinearGradientBrush(_set, null, 0L, 2139095040L)), pagerState1);
                    ColumnMeasurePolicy rowMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(ArrangementDefaults.TOP, topCenter, $composer, 48);
                    int rowCompositionLocalMap = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap rowCompositionLocalMap1 = $composer.currentLocals();
                    ModifierInterface rowModifier = ListsAndModifiers.materializeModifier($composer, applyModifier);
                    ComposeUiNodeCompanion.COMPANION.getClass();
                    $composer.startReusableNode();

                    if ($composer.inserting) {
                        $composer.createNode(obj7);
                    } else {
                        $composer.useNode();
                    }

                    NodeUpdater.set(ComposeUiNodeSetters.SET_MEASURE_POLICY, $composer, rowMeasurePolicy);
                    NodeUpdater.set(ComposeUiNodeSetters.SET_RESOLVED_COMPOSITION_LOCALS, $composer, rowCompositionLocalMap1);
                    Integer rowMeasurePolicy1 = rowCompositionLocalMap;
                    NodeUpdater.set(ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH, $composer, rowMeasurePolicy1);
                    NodeUpdater.finishKeyHash($composer);
                    NodeUpdater.set(ComposeUiNodeSetters.SET_MODIFIER, $composer, rowModifier);

                    // If rememberedValue() returns the ComposerEmpty.EMPTY sentinel, nothing is stored yet. The value is built
                    // and stored with updateRememberedValue, so later passes reuse it.
                    Object pageCount = $composer.rememberedValue();
                    Object remember = ComposerEmpty.EMPTY;
                    if (pageCount == remember) {
                        // Built once and then reused, so PagerStates.b gets the same function
                        // instance on every pass.
                        pageCount = new ValueLambda((byte) 29);
                        $composer.updateRememberedValue(pageCount);
                    }

                    // The pager state returned here drives the dots, the button label, the enabled
                    // check and both actions below.
                    PagerState pager = PagerStates.b(0, (Function0<Object>) pageCount, $composer, 384, 3);

                    Object scope = $composer.rememberedValue();
                    if (scope == remember) {
                        // Remembered so the back and next actions share one coroutine scope across
                        // passes.
                        scope = CompositionCoroutineScopes.B($composer);
                        $composer.updateRememberedValue(scope);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) scope;

                    Object permissions = $composer.rememberedValue();
                    if (permissions == remember) {
                        // Starts as false. It is passed to the page content lambda and is read by
                        // the next button's enabled check.
                        permissions = MutableStates.x(Boolean.FALSE);
                        $composer.updateRememberedValue(permissions);
                    }
                    ReadableState permissionsGranted = (WritableState) permissions;

                    // False on page 0, so BackHandler.a is turned off there.
                    boolean canGoBack = pager.currentPage() > 0;
                    // The back action is rebuilt when the scope or the pager changes, or when
                    // nothing is stored yet. The non-short-circuit | makes both changed calls run
                    // on every pass.
                    boolean backChanged = $composer.changedInstance(coroutineScope) | $composer.changed(pager);
                    Object onBack = $composer.rememberedValue();
                    if (backChanged || onBack == remember) {
                        onBack = new OnboardingBackAction(coroutineScope, pager);
                        $composer.updateRememberedValue(onBack);
                    }

                    BackHandler.a(canGoBack, (Function0<Object>) onBack, $composer, 0, 0);
                    AlignmentVertical pageAlignment = ComposeUiNodeSetters.m0;
                    // Weight 1 with fill true is passed to the pager as its modifier.
                    LayoutWeightElement layoutWeightModifier = new LayoutWeightElement(1.0F, true);
                    // Page bodies come from OnboardingPageContent, built with the pager and the
                    // permission state and wrapped by rememberComposableLambda under a fixed key.
                    HorizontalPager.a(102236160, 32444, null,
                            pageAlignment, ComposableLambdaFactory.rememberComposableLambda(-1871175574, new OnboardingPageContent(pager, permissionsGranted, (byte) 2), $composer),
                            null, null, pager, null,
                            $composer, layoutWeightModifier, null, null,
                            null, false);

                    ((SpacingTokens) $composer.consume(LocalSpacing.LOCAL)).getClass();
                    ModifierCompanion modifier = ModifierCompanion.EMPTY;
                    ModifierInterface columnModifier = PaddingModifiers.paddingSymmetric(modifier, 0.0F, 16.0F, 1);
                    // A second node, a row, opens inside the column. It closes at the
                    // endGroup(true) that follows the loop's endGroup(false).
                    RowMeasurePolicy columnMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(ArrangementDefaults.a, ComposeUiNodeSetters.l0, $composer, 0);
                    int columnCompositionLocalMap = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap columnCompositionLocalMap1 = $composer.currentLocals();
                    ModifierInterface columnModifier1 = ListsAndModifiers.materializeModifier($composer, columnModifier);
                    $composer.startReusableNode();

                    if ($composer.inserting) {
                        $composer.createNode(obj7);
                    } else {
                        $composer.useNode();
                    }

                    NodeUpdater.set(ComposeUiNodeSetters.SET_MEASURE_POLICY, $composer, columnMeasurePolicy);
                    NodeUpdater.set(ComposeUiNodeSetters.SET_RESOLVED_COMPOSITION_LOCALS, $composer, columnCompositionLocalMap1);
                    // Here the key hash goes through CompositeKeyHashUpdater.u instead of the
                    // inline boxing and set used for the column.
                    CompositeKeyHashUpdater.u(columnCompositionLocalMap, $composer, ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH, $composer);
                    NodeUpdater.set(ComposeUiNodeSetters.SET_MODIFIER, $composer, columnModifier1);
                    $composer.startReplaceGroup(-270417960);
                    // $composer.startReplaceGroup above opens a group around the dot loop; the first endGroup(false)
                    // after the loop closes it.
                    int indicatorCount = pager.pageCount();

                    // One dot per page; the current page's dot is drawn at full opacity.
                    for (int index = 0; index < indicatorCount; ++index) {
                        long indicatorColor;
                        // Example: with 4 pages and page 2 current, dot 2 uses the plain content
                        // color and dots 0, 1 and 3 use it at alpha 0.5. Each case has its own
                        // group key.
                        if (pager.currentPage() == index) {
                            $composer.startReplaceGroup(-2140727939);
                            indicatorColor = ((PackedColor) $composer.consume(LocalContentColor.LOCAL)).a;
                            $composer.endGroup(false);
                        } else {
                            $composer.startReplaceGroup(-2140725912);
                            indicatorColor = PackedColor.copyAlpha(0.5F, ((PackedColor) $composer.consume(LocalContentColor.LOCAL)).a);
                            $composer.endGroup(false);
                        }

                        CompositionLocal localHorizontalInsets = LocalSpacing.LOCAL;
                        ((SpacingTokens) $composer.consume(localHorizontalInsets)).getClass();
                        // Each dot is clipped to CircleShape, filled with indicatorColor and then
                        // sized 8 through SizeModifierFactory.size.
                        ModifierInterface wrapPaddingModifier = BackgroundModifier.Q(ButtonComposables.clip(PaddingModifiers.paddingSymmetric(modifier, 8.0F, 0.0F, 2), CircleShape.INSTANCE),
                                indicatorColor, ButtonComposables.RECTANGLE_SHAPE);
                        ((SpacingTokens) $composer.consume(localHorizontalInsets)).getClass();
                        EmptyBox.a(SizeModifierFactory.size(wrapPaddingModifier, 8.0F), $composer, 0);
                    }

                    $composer.endGroup(false);
                    // Closes the column node opened at startReusableNode above.
                    $composer.endGroup(true);
                    // The current page index picks an OnboardingPage by position in entries. A
                    // currentPage at or beyond the number of entries makes get throw.
                    OnboardingPage page = (OnboardingPage) OnboardingPage.entries.get(pager.currentPage());
                    int ordinal = page.ordinal();

                    // Example: ordinal 0 shows get_started, ordinal 4 shows lets_go, and any other
                    // ordinal shows next_step.
                    int i1;
                    if (ordinal != 0) {
                        if (ordinal != 4) {
                            i1 = R.string.next_step;
                        } else {
                            i1 = R.string.lets_go;
                        }
                    } else {
                        i1 = R.string.get_started;
                    }

                    // The button is disabled only on the PERMISSIONS page, and only while
                    // permissionsGranted holds false.
                    boolean enabled = page != OnboardingPage.PERMISSIONS || (Boolean) permissionsGranted.getValue();

                    FillElement fillWidth = SizeModifierFactory.FILL_MAX_WIDTH;
                    CompositionLocal localSpacing = LocalSpacing.LOCAL;
                    ((SpacingTokens) $composer.consume(localSpacing)).getClass();
                    ((SpacingTokens) $composer.consume(localSpacing)).getClass();
                    ((SpacingTokens) $composer.consume(localSpacing)).getClass();
                    ModifierInterface buttonModifier = PaddingModifiers.paddingWithDefaults(fillWidth, 24.0F, 0.0F, 24.0F, 24.0F, 2);
                    // The next action is rebuilt when the page ordinal, onClick, the scope or the
                    // pager changes. As with the back action, | keeps every changed call running.
                    boolean nextChanged = $composer.changed(page.ordinal()) | $composer.changed(onClick)
                            | $composer.changedInstance(coroutineScope) | $composer.changed(pager);
                    Object onNext = $composer.rememberedValue();

                    if (nextChanged || onNext == remember) {
                        // Because it captures this pass's page and a page change forces a rebuild,
                        // the stored action always matches the page shown.
                        onNext = new OnboardingNextAction(page, onClick, coroutineScope, pager);
                        $composer.updateRememberedValue(onNext);
                    }

                    // The button content comes from ButtonLabel with the label chosen above.
                    ButtonComposables.button((Function0<Object>) onNext, buttonModifier, enabled, null, null, null, null, null,
                            ComposableLambdaFactory.rememberComposableLambda(34574042, new ButtonLabel(i1), $composer), $composer, 805306368, 504);
                    // Closes the outer column node. The row was already closed, so the groups
                    // return to the level where the column began.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                // In this branch the three arguments are taken as a measure scope, a measurable
                // and constraints.
                MeasureDensity $this$LazyLayout = (MeasureDensity) animatedContentScope;
                Measurable measurable = (Measurable) animatedContentArg;
                Constraints constraints = (Constraints) boxScopeInstance;

                // onClick must return a Dp here, and its X value is the spacing. Any other return
                // type throws ClassCastException.
                float spacing = ((Dp) onClick.invoke()).X;

                int pageOffset;
                // When Dp.b reports the spacing as NaN, the offset falls back to i, which is 0.
                // Otherwise a0 turns the spacing into an int offset.
                if (!Dp.b(spacing, Float.NaN)) {
                    pageOffset = $this$LazyLayout.a0(spacing);
                } else {
                    pageOffset = i;
                }

                long mainAxisAvailable = constraints.a;
                // maxHeight comes from ConstraintsHelpers.f applied to the offset and the incoming constraints.a.
                int maxHeight = ConstraintsHelpers.f(pageOffset, mainAxisAvailable);
                // The child is measured under constraints that Constraints.a rebuilds from the
                // incoming value and maxHeight.
                MeasuredPlaceable placeable = measurable.c(Constraints.a(constraints.a, 0, 0, maxHeight, 0, 11));

                int width = placeable.X;
                int height = placeable.Y;
                PlacementBlock placement = new PlacementBlock(placeable, (byte) 15);
                // The layout takes the measured size of the placeable. PlacementBlock places it.
                return $this$LazyLayout.v0(width, height, EmptyAlignmentLines.EMPTY, placement);
            }
        }
    }
}
