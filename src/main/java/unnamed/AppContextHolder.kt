package unnamed

import android.content.Context

/** The application context that the app's component builds its bindings from. */
class AppContextHolder(@JvmField val context: Context)
