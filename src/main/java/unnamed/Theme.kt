package unnamed

/**
 * The app's colour theme setting (serial name com.zentaza.qralarm.core.domain.user.model.Theme);
 * its serializer is ValueProvider kind 11, which encodes each theme by its serial name.
 */
sealed class Theme

/**
 * A theme of the app's own colours, built from one seed colour (the theme settings' "Custom theme"
 * choice and its colour swatches); argb is the seed colour.
 */
sealed class CustomColorTheme : Theme() {
    abstract val argb: Int
}

/** The app's own colours (serial name "default"): the custom theme of its purple seed colour. */
object DefaultTheme : CustomColorTheme() {
    override val argb: Int = 0xFF38285C.toInt()

    override fun toString(): String = "default"
}

/** The wallpaper-based dynamic colours of Android 12+ (serial name "dynamic"). */
object DynamicTheme : Theme() {
    override fun toString(): String = "dynamic"
}
