// Stand-in for androidx.room's RoomDatabase.Builder under the name the code uses.
package unnamed

import android.content.Context

/** Builds the database class through its (Context, String, Array<Migration>) constructor. */
class DatabaseBuilder<T : RoomDb>(private val context: Context, private val klass: Class<T>, private val name: String) {
    private val migrations = ArrayList<Migration>()

    fun addMigrations(vararg steps: Migration): DatabaseBuilder<T> {
        migrations.addAll(steps)
        return this
    }

    fun build(): T = klass.getConstructor(Context::class.java, String::class.java, Array<Migration>::class.java)
        .newInstance(context, name, migrations.toTypedArray())
}
