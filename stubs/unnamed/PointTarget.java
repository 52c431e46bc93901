// Stand-in for CameraX's MeteringPoint: a point of the preview in fractions of its width and height.
package unnamed;

public final class PointTarget {
    public float x;
    public float y;

    public PointTarget() {
    }
}
