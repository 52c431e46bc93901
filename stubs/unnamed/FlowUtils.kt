// Stand-in for kotlinx.coroutines.flow.FlowKt (receiveAsFlow) and androidx.datastore's PreferenceDataStoreFactory.create
// (its $default form) under the one name the code uses for both.
package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object FlowUtils {
    /** The channel's elements as a flow; each element goes to one collector (receiveAsFlow). */
    @JvmStatic
    fun asFlow(channel: ReceiveChannel<Any?>): Flow<Any?> = channel.receiveAsFlow()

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
