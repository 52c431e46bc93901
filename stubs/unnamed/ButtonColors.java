// Stand-in for material3's ButtonColors under the name the code uses: packed colours of the container and content, enabled and disabled.
package unnamed;

import java.util.Objects;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ButtonColors)) {
            return false;
        }
        ButtonColors c = (ButtonColors) other;
        return c.containerColor == containerColor && c.contentColor == contentColor
                && c.disabledContainerColor == disabledContainerColor && c.disabledContentColor == disabledContentColor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
