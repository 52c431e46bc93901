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
