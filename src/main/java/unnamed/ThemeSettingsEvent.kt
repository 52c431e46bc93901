package unnamed

/** What the theme settings screen reports through its onChange. */
sealed interface ThemeSettingsEvent

/** A theme chosen with the "Dynamic theme" or "Custom theme" row. */
data class ThemeSelected(val theme: Theme) : ThemeSettingsEvent

/** A colour swatch of the custom theme tapped. */
object ColorSwatchClicked : ThemeSettingsEvent {
    override fun toString(): String = "ColorSwatchClicked"
}

/** The "Custom colour" row tapped (to pick a colour of one's own). */
object CustomColorClicked : ThemeSettingsEvent {
    override fun toString(): String = "CustomColorClicked"
}
