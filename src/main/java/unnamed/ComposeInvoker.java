/*
 * Runs one of four item bodies, chosen by kind. owner is cast to the container type for that kind,
 * and groupIndex serves as the item index. Kinds 0 and 1 and the default case find the interval
 * holding the index through c and call its content with an index relative to the interval start.
 * When the composer's R check fails, those kinds call U instead. Kind 2 hands the index on to a
 * NavigationEntry.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeInvoker implements tb2 {
    public final byte kind;
    public final Object owner;
    public final int groupIndex;

    public ComposeInvoker(Object owner, int index, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.groupIndex = index;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        byte kindSnapshot = kind;
        Unit unit = Unit.INSTANCE;
        int index = groupIndex;
        Object target = owner;

        switch (kindSnapshot) {
            case 0:
                c53 cItems = (c53) target;
                Composer cComposer = (Composer) composer;
                int cSomething = (Integer) changed;
                // Bit 0 of changed, and whether its low two bits differ from 2, are passed to R. R
                // decides whether the body runs or is skipped through U.
                if (cComposer.R(cSomething & 1, (cSomething & 3) != 2)) {
                    tw2 range = cItems.b.e.c(index);
                    // range.a is the first index of the interval. For example, index 7 in an
                    // interval starting at 5 gives local index 2.
                    int adjustedIndex = index - range.a;
                    ComposableLambdaImpl content = ((z43) range.c).b;
                    e53 composable = e53.a;
                    int composableIndex = adjustedIndex;
                    content.q(composable, composableIndex, cComposer, 6);
                } else {
                    cComposer.U();
                }
                return unit;
            case 1:
                v73 vItems = (v73) target;
                Composer vComposer = (Composer) composer;
                int vSomething = (Integer) changed;
                if (vComposer.R(vSomething & 1, (vSomething & 3) != 2)) {
                    // Same lookup as kind 0, but the scope passed is vItems.c and the mask is 0.
                    tw2 range = vItems.b.d.c(index);
                    ((t73) range.c).c.q(
                            vItems.c,
                            index - range.a,
                            vComposer,
                            0
                    );
                } else {
                    vComposer.U();
                }
                return unit;
            case 2:
                NavigationEntry yItems = (NavigationEntry) target;
                Composer yComposer = (Composer) composer;
                ((Integer) changed).getClass();
                int yIndex = index;
                // The incoming changed value is only null-checked. groupIndex, with bit 0 set,
                // goes through MonotonicMarks.a0 instead.
                yItems.a(MonotonicMarks.a0(yIndex | 1), yComposer);
                return unit;
            default:
                // Every kind other than 0, 1 and 2 is treated as the p34 case.
                p34 pItems = (p34) target;
                Composer pComposer = (Composer) composer;
                int pSomething = (Integer) changed;
                if (pComposer.R(pSomething & 1, (pSomething & 3) != 2)) {
                    tw2 range = pItems.b.d.c(index);
                    int adjustedIndex = index - range.a;
                    wb2 layoutContent = ((m34) range.c).b;
                    s34 scope = s34.a;
                    int rowIndex = adjustedIndex;
                    int gridIndex = 0;
                    layoutContent.q(scope, rowIndex, pComposer, gridIndex);
                } else {
                    pComposer.U();
                }
                return unit;
        }
    }
}
