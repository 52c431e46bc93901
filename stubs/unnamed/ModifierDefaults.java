// Stand-in for Compose ui's Modifier companion (the empty modifier) under the name the code uses.
package unnamed;

public final class ModifierDefaults extends UiModifier {
    public static final ModifierDefaults instance = new ModifierDefaults();

    private ModifierDefaults() {
        super(java.util.Collections.emptyList());
    }
}
