// Stand-in for Compose ui's IntrinsicMeasureScope / Density (R8 name rh3): b() = density, q() = fontScale.
package unnamed;

public interface rh3 {
    float b();

    c23 getLayoutDirection();

    float q();
}
