/*
 * Builds a shared default r34 state once, when the class loads. computeOffset turns an item index
 * into an offset floored at 0. rememberLayoutState remembers a factory for a PagerState and
 * rebuilds it when its inputs change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class LayoutConstants {
    public static final f2 defaultSpec = new f2((byte) 1);
    public static final r34 defaultState;

    static {
        wa4 base = wa4.r0;
        x53 x = new x53((byte) 2);
        n41 n = RowFactory.h(gu1.X);
        long constraints = ConstraintsHelpers.b(0, 0, 0, 0, 15);
        // All six leading ints are 0, and the constraints come from ConstraintsHelpers.b with
        // zeros and mask 15.
        defaultState = new r34(0, 0, 0, 0, 0, 0, base, x, n, defaultSpec, constraints);
    }

    public static final long computeOffset(r34 state, int index) {
        int start = state.c;
        int end = state.b;
        int negF = -state.f;
        int d = state.d;
        // Worked example: index 3, c 100, b 10, f 0 and d 0 give 3 × 110 − 100 = 230.
        long offset = (long) index * (start + end) + negF + d - start;
        // Horizontal reads the high 32 bits of i(); any other orientation reads the low 32 bits.
        int size = (int) (state.e == LayoutOrientation.Horizontal
                ? state.i() >> 32
                : state.i() & 0xFFFFFFFFL);
        // The value from CoroutinesRoom.q is taken from size, and that difference is taken from
        // offset. Negative results become 0 on the next line.
        long result = offset - (size - CoroutinesRoom.q(state.n.o(size, end, negF, d), 0, size));
        return result < 0 ? 0L : result;
    }

    public static final PagerState rememberLayoutState(
            int index, Function0<Object> provider, Composer composer, int changed, int defaults
    ) {
        boolean z = true;
        // When bit 0 of defaults is set, index is replaced by 0.
        if ((defaults & 1) != 0) index = 0;
        Object[] keys = new Object[0];
        cw3 key = PagerState.I;

        // shouldReset combines composer change checks for index, the 0.0f constant and provider.
        // The bit groups under 0x70 and 0x380 of changed can force those checks true or skip
        // asking the composer.
        boolean shouldReset = composer.changed(index) | ((changed & 0x70 ^ 0x30) > 32 && composer.c(0.0f) || (changed & 0x30) == 32)
                | (((changed & 0x380 ^ 0x180) <= 256 || !composer.changed(provider)) && (changed & 0x180) != 256 ? false : z);

        Object o = composer.rememberedValue();
        // A new factory is stored when any input changed or the slot still holds ComposerEmpty.EMPTY.
        if (shouldReset || o == ComposerEmpty.EMPTY) {
            int capturedIndex = index;
            o = (Function0<Object>) () -> new PagerState(capturedIndex, 0.0f, provider);
            composer.updateRememberedValue(o);
        }
        PagerState state = (PagerState) SettingsSwitchRow.W(keys, key, (Function0<Object>) o, composer, 0);
        // provider is written into H on every call, so the returned state uses the newest provider
        // even when the remembered factory is older.
        state.H.setValue(provider);
        return state;
    }
}
