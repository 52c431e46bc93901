// Stand-in for kotlin's listOf and Compose ui's materializeModifier under their R8 names (bx2.H, bx2.J).
package unnamed;

import java.util.List;

public final class bx2 {
    private bx2() {
    }

    /** listOf(elements). */
    public static List H(Object[] elements) {
        return Executors2.listOf(elements);
    }

    /** materializeModifier. */
    public static UiModifier J(Composer composer, gn3 modifier) {
        return Materializer.materialize(composer, (UiModifier) modifier);
    }
}
