// Stand-in for material3's ButtonDefaults (its instance and colors()) under the name the code uses.
package unnamed;

public final class Buttons {
    public static final ButtonStyle STYLE = new ButtonStyle();

    private Buttons() {
    }

    /** ButtonDefaults.buttonColors(containerColor, contentColor). */
    public static ButtonPalette colors(long containerColor, long contentColor, Composer composer) {
        return new ButtonPalette(containerColor, contentColor);
    }
}
