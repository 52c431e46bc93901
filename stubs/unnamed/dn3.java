// Stand-in for Compose ui's Modifier companion (the empty modifier) under its R8 name (dn3.X).
package unnamed;

import java.util.Collections;

public final class dn3 extends UiModifier {
    public static final dn3 X = new dn3();

    private dn3() {
        super(Collections.emptyList());
    }
}
