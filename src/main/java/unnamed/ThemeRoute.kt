package unnamed

import kotlinx.serialization.KSerializer

/**
 * The theme settings screen's route (serial name com.zentaza.qralarm.core.navigation.routes.ThemeRoute);
 * its serializer, built lazily on the first serializer() call, is ValueProvider kind 15.
 */
object ThemeRoute : NavigationRoute {
    private val serializer by lazy(LazyThreadSafetyMode.PUBLICATION) { ValueProvider(15.toByte()).get() }

    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<ThemeRoute> = serializer as KSerializer<ThemeRoute>

    override fun toString(): String = "ThemeRoute"
}
