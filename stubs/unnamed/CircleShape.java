// Stand-in for Compose foundation's CircleShape under the name the code uses (CircleShape.INSTANCE).
package unnamed;

public final class CircleShape {
    public static final Object INSTANCE = LayoutElements.CIRCLE;

    private CircleShape() {
    }
}
