package unnamed

/*
 * Navigation routes (Navigation3 keys) of the app's screens that MainActivity's navigation host
 * shows; ScreenContentLambda names them by these names.
 */

/** The home screen: the alarm list. */
object HomeRoute : NavigationRoute

/** The first-run introduction (onboarding pages, OnboardingContent). */
object OnboardingRoute : NavigationRoute

/** The alarm editor for the alarm [id] (-1 for a new alarm). */
data class UltraSecondBorder(@JvmField val id: Long) : NavigationRoute

/** The settings list. */
object SettingsRoute : NavigationRoute

/** The backup and restore screen. */
object BackupRoute : NavigationRoute

/** The saved codes, from the settings. */
object HistoryRoute : NavigationRoute

/** About the app. */
object AboutRoute : NavigationRoute

/** The app's language. */
object LanguageRoute : NavigationRoute

/** The app's info. */
object InfoRoute : NavigationRoute

/** The battery-optimisation guide. */
object OptimizationGuideRoute : NavigationRoute

/** The detail of the item [id]. */
data class DetailRoute(@JvmField val id: Long) : NavigationRoute

/** The emergency task's preview of the alarm [id]. */
data class PreviewRoute(@JvmField val id: Long) : NavigationRoute

/** The "download your QR code" page. */
object SoundRoute : NavigationRoute

/** Whether an alarm could not ring ([enabled]). */
data class ToggleRoute(@JvmField val enabled: Boolean) : NavigationRoute

/** The alarm [id] and its flag [enabled]. */
data class TimerRoute(@JvmField val id: Long, @JvmField val enabled: Boolean) : NavigationRoute

/** Asks to discard unsaved changes. */
object ConfirmRoute : NavigationRoute

/** Whether the permissions alarms need are [granted]. */
data class PermissionRoute(@JvmField val granted: Boolean) : NavigationRoute

/** The saved codes, from the editor of the alarm [id]. */
data class HistoryDetailRoute(@JvmField val id: Long) : NavigationRoute
