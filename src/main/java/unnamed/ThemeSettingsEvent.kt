package unnamed

/* What the theme settings screen reports through its onChange. */

/** A theme chosen with the "Dynamic theme" or "Custom theme" row. */
data class ThemeSelected(val theme: Theme)

/** A colour swatch of the custom theme tapped. */
object ColorSwatchClicked {
    override fun toString(): String = "ColorSwatchClicked"
}

/** The "Custom colour" row tapped (to pick a colour of one's own). */
object CustomColorClicked {
    override fun toString(): String = "CustomColorClicked"
}
