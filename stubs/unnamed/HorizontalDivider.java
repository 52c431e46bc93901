// Stand-in for material3's HorizontalDivider under the name the code uses (HorizontalDivider.d).
package unnamed;

public final class HorizontalDivider {
    private HorizontalDivider() {
    }

    public static void d(UiModifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.horizontal(modifier, thickness, color, composer, changed, defaults);
    }
}
