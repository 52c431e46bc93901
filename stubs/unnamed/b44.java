// Stand-in for Compose foundation's rememberPagerState under its R8 name (b44.b).
package unnamed;

public final class b44 {
    private b44() {
    }

    /**
     * rememberPagerState(initialPage, pageCount): bit 0 of defaults leaves initialPage out (0). Saveable: in a
     * navigation entry, the entry's saved pager state comes back when the entry is composed again.
     */
    public static qf1 b(int initialPage, db2 pageCount, Composer composer, int changed, int defaults) {
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = composer.saveable != null ? composer.saveable.get(qf1.class) : null;
            if (value == null) value = new qf1((defaults & 1) != 0 ? 0 : initialPage, pageCount);
            if (composer.saveable != null) composer.saveable.put(qf1.class, value);
            composer.updateRememberedValue(value);
        }
        return (qf1) value;
    }
}
