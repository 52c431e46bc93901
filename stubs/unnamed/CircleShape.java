// Stand-in for Compose foundation's CircleShape under the name the code uses (CircleShape.a).
package unnamed;

public final class CircleShape {
    public static final Object a = LayoutElements.CIRCLE;

    private CircleShape() {
    }
}
