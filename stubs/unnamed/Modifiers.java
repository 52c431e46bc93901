// Stand-in for Compose foundation's semantic modifiers (Modifier.selectableGroup) under the name the code uses.
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    /** Modifier.selectableGroup(): semantics only, so the modifier is unchanged. */
    public static UiModifier groupModifier(UiModifier modifier) {
        return modifier;
    }

    /** The empty modifier (Modifier companion), as the alarm row names it. */
    public static final UiModifier base = BaseModifier.INSTANCE;

    /** Modifier.size(dp): the node is size dp wide and high. */
    public static UiModifier size(UiModifier modifier, float size) {
        return modifier.with(new UiModifier.Size(size, size));
    }

    /** Modifier.height(dp): the node is height dp high; its width is left to its content. */
    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.with(new UiModifier.Size(Float.NaN, height));
    }
}
