// Stand-in for Compose ui's Modifier companion (the empty modifier) under the name the code uses (ModifierCompanion.X).
package unnamed;

import java.util.Collections;

public final class ModifierCompanion extends UiModifier {
    public static final ModifierCompanion X = new ModifierCompanion();

    private ModifierCompanion() {
        super(Collections.emptyList());
    }
}
