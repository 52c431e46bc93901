// Stand-in for kotlinx.serialization's SerialKind.ENUM under the name the code uses.
package unnamed;

public final class DescriptorKinds {
    private DescriptorKinds() {
    }

    public static final Object ENUM = "ENUM";
}
