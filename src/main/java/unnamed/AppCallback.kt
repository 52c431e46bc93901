package unnamed

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences

/** The settings store's corruption handler: it replaces a corrupt file with what [hooks] gives. */
class AppCallback(hooks: AppHooks, @JvmField val kind: Byte) {
    @JvmField
    val handler = ReplaceFileCorruptionHandler<Preferences>(hooks)
}
