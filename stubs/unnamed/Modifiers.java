// Stand-in for Compose foundation's semantic modifiers (Modifier.selectableGroup) under the name the code uses.
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    /** Modifier.selectableGroup(): semantics only, so the modifier is unchanged. */
    public static UiModifier groupModifier(UiModifier modifier) {
        return modifier;
    }
}
