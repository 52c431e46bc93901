// Stand-in for material3's ButtonColors / MenuItemColors under the name the code uses.
package unnamed;

/** A control's colours as packed Compose colours: its container and its content. */
public final class ButtonPalette {
    public final long containerColor;
    public final long contentColor;

    public ButtonPalette(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
