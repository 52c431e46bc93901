// Stand-in for Compose ui's Modifier companion (the empty modifier) under the name the code uses.
package unnamed;

import java.util.Collections;

public final class BaseModifier extends UiModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
        super(Collections.emptyList());
    }
}
