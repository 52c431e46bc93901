/*
 * Builds the settings store over a device-protected storage context, stores one string preference
 * through edit, reads it back from the store's data flow and checks that the backing file was
 * created in that context's files directory.
 */
package com.zentaza.qralarm.core.storage

import androidx.datastore.preferences.core.edit
import com.zentaza.qralarm.app.QRAlarmApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppCallback
import unnamed.AppHooks
import unnamed.FlowUtils
import unnamed.PrefKey
import unnamed.SessionState
import java.io.File

/** The settings store, made as the app's component makes it, is a real DataStore in device-protected storage. */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Test
    fun settingsAreWrittenToTheDeviceProtectedFile() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as QRAlarmApplication
        // The store gets this context, not the app itself, so its file has to land under
        // storage.filesDir, which the last check relies on.
        val storage = app.createDeviceProtectedStorageContext()
        val store = FlowUtils.requestFlow(AppCallback(AppHooks(3), 22), SessionState(app, storage, 25), 6)
        store.edit { it[PrefKey("theme").stringKey] = "dynamic" }
        assertEquals("dynamic", store.data.first()[PrefKey("theme").stringKey])
        assertTrue(File(storage.filesDir, SessionState.FILE).exists())
    }
}
