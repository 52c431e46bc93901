package unnamed;

import kotlin.Unit;

import com.zentaza.qralarm.R;

import java.util.List;

/**
 * kind picks which branch of f runs. Kinds 0, 1 and 2 each emit a screen, and any other value
 * measures a page.
 */
public final class OnboardingContent implements vb2 {
    public final byte kind;
    public final db2 onClick;

    public OnboardingContent(db2 onClick, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * The three arguments take a different meaning in each branch. The casts below must match the
     * kind this instance was built with.
     */
    @Override
    public final Object f(Object animatedContentScope, Object animatedContentArg,
                    Object boxScopeInstance) {
        byte kind = this.kind;
        db2 onClick = this.onClick;
        Unit unit = k06.a;
        NodeFactory obj7 = v23.P0;
        int i = 0;
        switch (kind) {
            case 0: {
                ww0 $receiverFactory = (ww0) animatedContentScope;
                Composer $composer = (Composer) animatedContentArg;
                int changed = (Integer) boxScopeInstance;
                $receiverFactory.getClass();

                int i1 = (changed & 1);
                int i2 = 16;
                // The low bit of changed and whether bits 0x11 differ from 16 decide, through R,
                // whether to emit or to skip with U.
                boolean $dirty = (changed & 0x11) != i2;

                if ($composer.R(i1, $dirty)) {
                    p71.u($composer, $composer, $composer);
                    dn3 modifier = dn3.X;
                    gn3 applyModifier = fr4.L(modifier, 24.0F, 0.0F, 24.0F, 48.0F, 2);
                    uw0 rowMeasurePolicy = sw0.a(ld6.c, li4.o0, $composer, 0);
                    int rowCompositionLocalMap = Long.hashCode($composer.U);
                    q74 rowCompositionLocalMap1 = $composer.l();
                    gn3 rowModifier = bx2.J($composer, applyModifier);
                    f01.j.getClass();
                    $composer.f0();

                    // T picks between k with the shared obj7 and o0. Every node in this method
                    // opens this way before its f12.P updates.
                    if ($composer.T) {
                        $composer.k(obj7);
                    } else {
                        $composer.o0();
                    }

                    f12.P(li4.H0, $composer, rowMeasurePolicy);
                    f12.P(li4.G0, $composer, rowCompositionLocalMap1);
                    // f12.P takes an Object, so the int hash is boxed here.
                    Integer rowMeasurePolicy1 = rowCompositionLocalMap;
                    f12.P(li4.I0, $composer, rowMeasurePolicy1);
                    f12.N($composer);
                    f12.P(li4.F0, $composer, rowModifier);
                    String stringResource = lz1.c0(R.string.download_your_qr_code, $composer);
                    wp5 rowModifier1 = s82.p($composer).c;
                    t95.a($composer).getClass();
                    zo5.b(stringResource, fr4.L(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7), 0L, null,
                            0L, 0L, null, 0L, 0, false,
                            0, 0, rowModifier1,
                            $composer, 0, 0, 131068);
                    String stringResource2 = lz1.c0(R.string.download_your_qr_code_description, $composer);
                    wp5 boxColumn = s82.p($composer).j;
                    t95.a($composer).getClass();
                    zo5.b(stringResource2, fr4.L(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7), 0L, null,
                            0L, 0L, null, 0L, 0, false,
                            0, 0, boxColumn,
                            $composer, 0, 0, 131068);

                    ua0 colorScheme;
                    // Each branch opens with b0 under its own key and closes with q(false). Keep
                    // the pairs balanced and the keys distinct.
                    if (jq5.b($composer)) {
                        $composer.b0(-231940947);
                        i34 modifyModifier = va0.a;
                        colorScheme = va0.b(-56250619740028928L, -4294967296L, $composer, 12);
                        $composer.q(false);
                    } else {
                        $composer.b0(-977306684);
                        i34 modifyModifier1 = va0.a;
                        colorScheme = va0.a($composer);
                        $composer.q(false);
                    }

                    gn3 _clickableNode = h55.c(h55.a, 56.0F);
                    cz0 iconButtonColors = uu.e;
                    az3.e(onClick, _clickableNode, false, null, colorScheme,
                            null, null, null, iconButtonColors,
                            $composer, 805306416, 492);
                    // Closes the node opened at f0 above.
                    $composer.q(true);
                } else {
                    $composer.U();
                }
                return unit;
            }

            case 1: {
                ww0 $receiverFactory = (ww0) animatedContentScope;
                Composer $composer = (Composer) animatedContentArg;
                int changed = (Integer) boxScopeInstance;
                $receiverFactory.getClass();

                int i1 = (changed & 1);
                int i2 = 16;
                boolean $dirty = (changed & 0x11) != i2;

                if ($composer.R(i1, $dirty)) {
                    z50 topCenter = li4.p0;
                    l12 wrapPaddingModifier = h55.a;
                    t95.a($composer).getClass();
                    gn3 applyModifier = fr4.H(wrapPaddingModifier, 24.0F);
                    // This row passes 48 where the first branch passes 0, along with a top-center
                    // alignment.
                    uw0 rowMeasurePolicy = sw0.a(ld6.c, topCenter, $composer, 48);
                    int rowCompositionLocalMap = Long.hashCode($composer.U);
                    q74 rowCompositionLocalMap1 = $composer.l();
                    gn3 rowModifier = bx2.J($composer, applyModifier);
                    f01.j.getClass();
                    $composer.f0();

                    if ($composer.T) {
                        $composer.k(obj7);
                    } else {
                        $composer.o0();
                    }

                    f12.P(li4.H0, $composer, rowMeasurePolicy);
                    f12.P(li4.G0, $composer, rowCompositionLocalMap1);
                    Integer rowMeasurePolicy1 = rowCompositionLocalMap;
                    f12.P(li4.I0, $composer, rowMeasurePolicy1);
                    f12.N($composer);
                    f12.P(li4.F0, $composer, rowModifier);
                    kq2 imageVector = lg4.J;

                    String stringResource = lz1.c0(R.string.content_description_emergency_icon, $composer);
                    t95.a($composer).getClass();
                    long wrapPaddingModifier1 = 0L;
                    dn3 modifier = dn3.X;
                    qn2.a(imageVector, stringResource, h55.i(modifier, 64.0F),
                            wrapPaddingModifier1, $composer, 0, 8);
                    String stringResource2 = lz1.c0(R.string.emergency, $composer);
                    wp5 rowModifier1 = s82.p($composer).c;
                    t95.a($composer).getClass();
                    t95.a($composer).getClass();
                    zo5.b(stringResource2, fr4.L(modifier, 0.0F, 24.0F, 0.0F, 16.0F, 5), 0L, null,
                            0L, 0L, null, 0L, 0, false,
                            0, 0, rowModifier1,
                            $composer, 0, 0, 131068);
                    String stringResource3 = lz1.c0(R.string.emergency_task_description, $composer);
                    wp5 rowColumn = s82.p($composer).j;
                    t95.a($composer).getClass();
                    // Unlike the other text calls, this one fills the slot the others leave null
                    // with ak5(3).
                    ak5 secureVideoTextFieldModifier = new ak5(3);
                    zo5.b(stringResource3, fr4.L(modifier, 0.0F, 0.0F, 0.0F, 32.0F, 7), 0L, null,
                            0L, 0L, secureVideoTextFieldModifier, 0L, 0, false,
                            0, 0, rowColumn, $composer, 0, 0, 130044);

                    ua0 colorScheme;
                    if (jq5.b($composer)) {
                        $composer.b0(-833844236);
                        i34 modifyModifier = va0.a;
                        colorScheme = va0.b(-56250619740028928L, 0L, $composer, 14);
                        $composer.q(false);
                    } else {
                        $composer.b0(-833841860);
                        i34 modifyModifier1 = va0.a;
                        colorScheme = va0.a($composer);
                        $composer.q(false);
                    }

                    cz0 iconButtonColors = i10.f;
                    // The button takes the h55.a modifier as it is, with no size of its own.
                    az3.e(onClick, wrapPaddingModifier, false, null, colorScheme,
                            null, null, null, iconButtonColors,
                            $composer, 805306416, 492);
                    $composer.q(true);
                } else {
                    $composer.U();
                }
                return unit;
            }
            case 2: {
                g34 pagerState1 = (g34) animatedContentScope;
                Composer $composer = (Composer) animatedContentArg;
                int changed = (Integer) boxScopeInstance;
                pagerState1.getClass();

                // When neither bit 2 nor bit 4 is set, one is filled in from f(pagerState1): 4 if
                // it reports true, else 2. The (changed & 0x13) != 18 test below relies on this.
                if ((changed & 6) == 0) {
                    changed |= $composer.f(pagerState1) ? 4 : 2;
                }

                if ($composer.R(changed & 1, (changed & 0x13) != 18)) {
                    z50 topCenter = li4.p0;
                    l12 fillSize = h55.c;
                    List _set = bx2.H(new bw0[]{
                            new bw0(-56250619740028928L),
                            new bw0(-68657607732101120L)});
                    gn3 applyModifier = fr4.G(pj.P(fillSize, new ia3(_set, null, 0L, 2139095040L)), pagerState1);
                    uw0 rowMeasurePolicy = sw0.a(ld6.c, topCenter, $composer, 48);
                    int rowCompositionLocalMap = Long.hashCode($composer.U);
                    q74 rowCompositionLocalMap1 = $composer.l();
                    gn3 rowModifier = bx2.J($composer, applyModifier);
                    f01.j.getClass();
                    $composer.f0();

                    if ($composer.T) {
                        $composer.k(obj7);
                    } else {
                        $composer.o0();
                    }

                    f12.P(li4.H0, $composer, rowMeasurePolicy);
                    f12.P(li4.G0, $composer, rowCompositionLocalMap1);
                    Integer rowMeasurePolicy1 = rowCompositionLocalMap;
                    f12.P(li4.I0, $composer, rowMeasurePolicy1);
                    f12.N($composer);
                    f12.P(li4.F0, $composer, rowModifier);

                    // If M() returns the m01.a sentinel, nothing is stored yet. The value is built
                    // and stored with l0, so later passes reuse it.
                    Object pageCount = $composer.M();
                    Object remember = m01.a;
                    if (pageCount == remember) {
                        pageCount = new ValueLambda((byte) 29);
                        $composer.l0(pageCount);
                    }

                    qf1 pager = b44.b(0, (db2) pageCount, $composer, 384, 3);

                    Object scope = $composer.M();
                    if (scope == remember) {
                        scope = zw.B($composer);
                        $composer.l0(scope);
                    }
                    r51 coroutineScope = (r51) scope;

                    Object permissions = $composer.M();
                    if (permissions == remember) {
                        // The flag starts false. It keeps the next button disabled on the
                        // PERMISSIONS page until it turns true.
                        permissions = gz1.x(Boolean.FALSE);
                        $composer.l0(permissions);
                    }
                    sb5 permissionsGranted = (cr3) permissions;

                    // pager.k() serves as the current page index, both for the dots and for the
                    // entries lookup below. Back is offered on every page but the first.
                    boolean canGoBack = pager.k() > 0;
                    // The bitwise | makes both change checks run on every pass. With ||, a true
                    // first check would skip the second call.
                    boolean backChanged = $composer.h(coroutineScope) | $composer.f(pager);
                    Object onBack = $composer.M();
                    // The handler is rebuilt when the scope or pager changed, or when none was
                    // stored yet.
                    if (backChanged || onBack == remember) {
                        onBack = new OnboardingBackAction(coroutineScope, pager);
                        $composer.l0(onBack);
                    }

                    i10.a(canGoBack, (db2) onBack, $composer, 0, 0);
                    a60 pageAlignment = li4.m0;
                    q43 layoutWeightModifier = new q43(1.0F, true);
                    j12.a(102236160, 32444, null,
                            pageAlignment, uu.c0(-1871175574, new OnboardingPageContent(pager, permissionsGranted, (byte) 2), $composer),
                            null, null, pager, null,
                            $composer, layoutWeightModifier, null, null,
                            null, false);

                    ((s95) $composer.j(t95.a)).getClass();
                    dn3 modifier = dn3.X;
                    gn3 columnModifier = fr4.J(modifier, 0.0F, 16.0F, 1);
                    bs4 columnMeasurePolicy = as4.a(ld6.a, li4.l0, $composer, 0);
                    int columnCompositionLocalMap = Long.hashCode($composer.U);
                    q74 columnCompositionLocalMap1 = $composer.l();
                    gn3 columnModifier1 = bx2.J($composer, columnModifier);
                    $composer.f0();

                    if ($composer.T) {
                        $composer.k(obj7);
                    } else {
                        $composer.o0();
                    }

                    f12.P(li4.H0, $composer, columnMeasurePolicy);
                    f12.P(li4.G0, $composer, columnCompositionLocalMap1);
                    d51.u(columnCompositionLocalMap, $composer, li4.I0, $composer);
                    f12.P(li4.F0, $composer, columnModifier1);
                    $composer.b0(-270417960);
                    // $composer.b0 above opens a group around the dot loop; the first q(false)
                    // after the loop closes it.
                    int indicatorCount = pager.n();

                    // One dot per page; the current page's dot is drawn at full opacity.
                    for (int index = 0; index < indicatorCount; ++index) {
                        long indicatorColor;
                        if (pager.k() == index) {
                            $composer.b0(-2140727939);
                            indicatorColor = ((bw0) $composer.j(s31.a)).a;
                            $composer.q(false);
                        } else {
                            $composer.b0(-2140725912);
                            // Dots for other pages use the same color at half alpha.
                            indicatorColor = bw0.b(0.5F, ((bw0) $composer.j(s31.a)).a);
                            $composer.q(false);
                        }

                        vq1 localHorizontalInsets = t95.a;
                        ((s95) $composer.j(localHorizontalInsets)).getClass();
                        // Each dot is a circle filled with indicatorColor, with 8 units of
                        // horizontal padding and a size of 8.
                        gn3 wrapPaddingModifier = pj.Q(az3.p(fr4.J(modifier, 8.0F, 0.0F, 2), sr4.a),
                                indicatorColor, az3.f);
                        ((s95) $composer.j(localHorizontalInsets)).getClass();
                        y80.a(h55.i(wrapPaddingModifier, 8.0F), $composer, 0);
                    }

                    $composer.q(false);
                    // Closes the column node opened at f0 above.
                    $composer.q(true);
                    // pager.k() must be a valid index into OnboardingPage.entries, or get throws.
                    OnboardingPage page = (OnboardingPage) OnboardingPage.entries.get(pager.k());
                    int ordinal = page.ordinal();

                    // The label depends on the ordinal: 0 gives get_started, 4 gives lets_go, and
                    // 1, 2 or 3 give next_step.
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

                    // The button is enabled on every page except PERMISSIONS. There it waits for
                    // permissionsGranted to become true.
                    boolean enabled = page != OnboardingPage.PERMISSIONS || (Boolean) permissionsGranted.getValue();

                    l12 fillWidth = h55.a;
                    vq1 localSpacing = t95.a;
                    ((s95) $composer.j(localSpacing)).getClass();
                    ((s95) $composer.j(localSpacing)).getClass();
                    ((s95) $composer.j(localSpacing)).getClass();
                    gn3 buttonModifier = fr4.L(fillWidth, 24.0F, 0.0F, 24.0F, 24.0F, 2);
                    // As with onBack, | runs every check. A new page, click handler, scope or
                    // pager each forces a new handler.
                    boolean nextChanged = $composer.d(page.ordinal()) | $composer.f(onClick)
                            | $composer.h(coroutineScope) | $composer.f(pager);
                    Object onNext = $composer.M();

                    if (nextChanged || onNext == remember) {
                        onNext = new OnboardingNextAction(page, onClick, coroutineScope, pager);
                        $composer.l0(onNext);
                    }

                    // The button content comes from ButtonLabel with the label chosen above.
                    az3.e((db2) onNext, buttonModifier, enabled, null, null, null, null, null,
                            uu.c0(34574042, new ButtonLabel(i1), $composer), $composer, 805306368, 504);
                    $composer.q(true);
                } else {
                    $composer.U();
                }

                return unit;
            }
            default: {
                rh3 $this$LazyLayout = (rh3) animatedContentScope;
                jh3 measurable = (jh3) animatedContentArg;
                f31 constraints = (f31) boxScopeInstance;

                // spacing is read from onClick.a() each time the page is measured.
                float spacing = ((bn1) onClick.a()).X;

                int pageOffset;
                // A NaN spacing yields an offset of 0. Any other value is converted through a0.
                if (!bn1.b(spacing, Float.NaN)) {
                    pageOffset = $this$LazyLayout.a0(spacing);
                } else {
                    pageOffset = i;
                }

                long mainAxisAvailable = constraints.a;
                // maxHeight comes from g31.f applied to the offset and the incoming constraints.a.
                int maxHeight = g31.f(pageOffset, mainAxisAvailable);
                q84 placeable = measurable.c(f31.a(constraints.a, 0, 0, maxHeight, 0, 11));

                int width = placeable.X;
                int height = placeable.Y;
                xi placement = new xi(placeable, (byte) 15);
                // The layout takes the measured size of the placeable. xi places it.
                return $this$LazyLayout.v0(width, height, ju1.X, placement);
            }
        }
    }
}
