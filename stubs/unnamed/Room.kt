// Stand-in for androidx.room.Room (databaseBuilder) under the name the code uses.
package unnamed

import android.content.Context

object Room {
    @JvmStatic
    fun <T : RoomDb> databaseBuilder(context: Context, klass: Class<T>, name: String): DatabaseBuilder<T> =
        DatabaseBuilder(context, klass, name)
}
