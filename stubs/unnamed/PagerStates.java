// Stand-in for Compose foundation's rememberPagerState under the name the code uses (PagerStates.b).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PagerStates {
    private PagerStates() {
    }

    /**
     * rememberPagerState(initialPage, pageCount): bit 0 of defaults leaves initialPage out (0). Saveable: in a
     * navigation entry, the entry's saved pager state comes back when the entry is composed again.
     */
    public static PagerState b(int initialPage, Function0<Object> pageCount, Composer composer, int changed, int defaults) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = composer.saveable != null ? composer.saveable.get(PagerState.class) : null;
            if (value == null) value = new PagerState((defaults & 1) != 0 ? 0 : initialPage, pageCount);
            if (composer.saveable != null) composer.saveable.put(PagerState.class, value);
            composer.updateRememberedValue(value);
        }
        return (PagerState) value;
    }
}
