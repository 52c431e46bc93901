// Stand-in for an R8-merged Compose lambda class (pu2) of `() -> value` bodies, kind picking the body; the build builds only kind 14, the default of SharedState's composition local.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class pu2 implements Function0<Object> {
    public final byte kind;

    public pu2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                // SharedState's local is unidentified and nothing in the app reads it; with no
                // value known, its default is "none provided": null.
                return null;
            default:
                throw new IllegalArgumentException("no pu2 body of kind " + kind);
        }
    }
}
