// Stand-in for kotlinx.serialization's PolymorphicKind.SEALED under the name the code uses.
package unnamed;

public final class PolyKinds {
    private PolyKinds() {
    }

    public static final Object SEALED_KIND = "SEALED";
}
