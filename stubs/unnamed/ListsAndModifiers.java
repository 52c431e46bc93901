// Stand-in for kotlin's listOf and Compose ui's materializeModifier under the names the code uses (ListsAndModifiers.listOf, ListsAndModifiers.materializeModifier).
package unnamed;

import java.util.List;

public final class ListsAndModifiers {
    private ListsAndModifiers() {
    }

    /** listOf(elements). */
    public static List listOf(Object[] elements) {
        return ListsAndContexts.listOf(elements);
    }

    /** materializeModifier. */
    public static UiModifier materializeModifier(Composer composer, ModifierInterface modifier) {
        return Materializer.materialize(composer, (UiModifier) modifier);
    }
}
