// Stand-in for kotlinx.coroutines' Flow.first and androidx.datastore's DataStore.edit under the name the code uses.
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object Flows {
    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

    suspend fun edit(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> kotlin.Unit): Preferences =
        store.edit(transform)
}
