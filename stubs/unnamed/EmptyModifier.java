// Stand-in for Compose ui's Modifier companion (the empty modifier) under the name the code uses.
package unnamed;

import java.util.Collections;

public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(Collections.emptyList());
    }
}
