package unnamed

/** The theme settings screen's state: the theme in use and the colour themes it offers as swatches. */
data class UiStateValue(
    @JvmField val selected: Theme,
    @JvmField val options: List<CustomColorTheme>
)
