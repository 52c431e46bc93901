// Stand-in for androidx.datastore's DataStore<Preferences> under the name the code uses (the app's settings store).
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface PreferenceStore : DataStore<Preferences>

/** A real DataStore<Preferences> seen as a [PreferenceStore]. */
class PreferenceStoreAdapter(store: DataStore<Preferences>) : PreferenceStore, DataStore<Preferences> by store
