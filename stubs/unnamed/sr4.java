// Stand-in for Compose foundation's CircleShape under its R8 name (sr4.a).
package unnamed;

public final class sr4 {
    public static final Object a = LayoutElements.CIRCLE;

    private sr4() {
    }
}
