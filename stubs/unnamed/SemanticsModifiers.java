// Stand-in for Compose ui's Modifier.semantics(mergeDescendants, properties) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** The semantics are kept as a value; the stand-in renderer has no semantics tree. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1<Object, Object> properties) {
        return modifier;
    }
}
