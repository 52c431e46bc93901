// Stand-in for Compose foundation's Modifier.padding under the name the code uses.
package unnamed;

public final class Insets2 {
    private Insets2() {
    }

    /** Modifier.padding(start, top, end, bottom) in dp; bit i of mask set means argument i was left out (0). */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0.0f;
        }
        if ((mask & 2) != 0) {
            top = 0.0f;
        }
        if ((mask & 4) != 0) {
            end = 0.0f;
        }
        if ((mask & 8) != 0) {
            bottom = 0.0f;
        }
        return modifier.with(new UiModifier.Padding(start, top, end, bottom));
    }
}
