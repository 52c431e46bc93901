// Stand-in for androidx.room.migration.Migration: one schema step from startVersion to endVersion.
package unnamed

abstract class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun migrate(connection: DatabaseConnection)
}
