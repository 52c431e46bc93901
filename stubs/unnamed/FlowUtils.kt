// Stand-in for androidx.datastore's PreferenceDataStoreFactory.create (its $default form) under the name the code uses.
package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File

object FlowUtils {
    /**
     * A preferences DataStore over the file [produceFile] gives, whose corrupt file is replaced as
     * [corruptionHandler] says. The mask marks the defaulted arguments (migrations, scope).
     */
    @JvmStatic
    fun requestFlow(corruptionHandler: AppCallback, produceFile: Function0<File>, mask: Int): PreferenceStore =
        PreferenceStoreAdapter(
            PreferenceDataStoreFactory.create(corruptionHandler = corruptionHandler.handler, produceFile = produceFile)
        )
}
