// Stand-in for androidx.datastore's Preferences.Key under the name the code uses: a key by name, typed where it is read or written.
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class PrefKey(@JvmField val name: String) {
    val booleanKey: Preferences.Key<Boolean> get() = booleanPreferencesKey(name)
    val stringKey: Preferences.Key<String> get() = stringPreferencesKey(name)
    val intKey: Preferences.Key<Int> get() = intPreferencesKey(name)
    val longKey: Preferences.Key<Long> get() = longPreferencesKey(name)

    override fun toString() = name
}
