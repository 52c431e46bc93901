// Stand-in for kotlinx.serialization's StructureKind.OBJECT under the name the code uses.
package unnamed;

public final class StructureKinds {
    private StructureKinds() {
    }

    public static final Object OBJECT_KIND = "OBJECT";
}
