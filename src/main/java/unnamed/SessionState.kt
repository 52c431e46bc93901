package unnamed

import android.content.Context
import java.io.File

/**
 * The settings store's file, in device-protected storage so it can be read before the first unlock.
 * A file left in [context]'s credential-protected storage is moved there first.
 */
class SessionState(private val context: Context, private val storageContext: Context, @JvmField val kind: Byte) :
    () -> File {
    override fun invoke(): File {
        val file = File(storageContext.filesDir, FILE)
        val old = File(context.filesDir, FILE)
        if (old != file && old.exists() && !file.exists()) {
            file.parentFile?.mkdirs()
            old.copyTo(file)
            old.delete()
        }
        return file
    }

    companion object {
        const val FILE = "datastore/settings.preferences_pb"
    }
}
