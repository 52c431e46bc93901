package unnamed

/**
 * The app's colour theme setting (serial name com.zentaza.qralarm.core.domain.user.model.Theme);
 * its serializer is ValueProvider kind 11, which encodes each theme by its serial name.
 */
sealed class Theme

/** The app's own colours (serial name "default"). */
object DefaultTheme : Theme() {
    override fun toString(): String = "default"
}

/** The wallpaper-based dynamic colours of Android 12+ (serial name "dynamic"). */
object DynamicTheme : Theme() {
    override fun toString(): String = "dynamic"
}
