// Stand-in for androidx.glance.appwidget.state (Glance's per-widget state): one Preferences DataStore per widget, file datastore/appWidget-<id>.preferences_pb under the app's files.
package androidx.glance.appwidget.state

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.glance.GlanceId
import androidx.glance.appwidget.AppWidgetId
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first

private val stores = ConcurrentHashMap<String, DataStore<Preferences>>()

private fun stateFile(context: Context, glanceId: GlanceId): File =
    File(context.applicationContext.filesDir, "datastore/appWidget-${(glanceId as AppWidgetId).appWidgetId}.preferences_pb")

/** One DataStore per file for the whole process, as DataStore requires. */
private fun storeOf(context: Context, glanceId: GlanceId): DataStore<Preferences> {
    val file = stateFile(context, glanceId)
    return stores.getOrPut(file.absolutePath) { PreferenceDataStoreFactory.create(produceFile = { file }) }
}

/** Changes the stored state of one widget; the widget shows it at its next update. */
suspend fun updateAppWidgetState(context: Context, glanceId: GlanceId, updateState: suspend (MutablePreferences) -> Unit) {
    storeOf(context, glanceId).edit { updateState(it) }
}

/** The stored state of one widget (empty for a new widget). */
suspend fun getAppWidgetState(context: Context, glanceId: GlanceId): Preferences =
    storeOf(context, glanceId).data.first()

/** Forgets the stored state of a removed widget. */
suspend fun deleteAppWidgetState(context: Context, glanceId: GlanceId) {
    storeOf(context, glanceId).edit { it.clear() }
}
