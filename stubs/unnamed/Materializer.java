// Stand-in for Compose ui's materializeModifier and foundation's Modifier.selectable under the names the code uses.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Materializer {
    private Materializer() {
    }

    /** The modifier as the node takes it; the stand-in has no composed modifiers to expand. */
    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }

    /** materialize, for a modifier that comes under another of its type names. */
    public static UiModifier materialize(Composer composer, Object modifier) {
        return materialize(composer, (UiModifier) modifier);
    }

    /** Modifier.selectable(selected, role, onClick): tapping the node runs onClick. */
    public static UiModifier selectable(UiModifier modifier, boolean selected, SemanticsRole role, Function0<Object> onClick) {
        return modifier.with(new UiModifier.Selectable(selected, role, onClick));
    }
}
