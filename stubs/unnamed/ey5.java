// Stand-in for material3's HorizontalDivider under its R8 name (ey5.d).
package unnamed;

public final class ey5 {
    private ey5() {
    }

    public static void d(UiModifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontal(modifier, thickness, color, composer, changed, defaults);
    }
}
