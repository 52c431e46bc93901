// Stand-in for Compose ui's Modifier companion (the empty modifier) under the name the code uses (ModifierCompanion.EMPTY).
package unnamed;

import java.util.Collections;

public final class ModifierCompanion extends UiModifier {
    public static final ModifierCompanion EMPTY = new ModifierCompanion();

    private ModifierCompanion() {
        super(Collections.emptyList());
    }
}
