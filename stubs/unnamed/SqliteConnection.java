// Stand-in for androidx.sqlite's SQLiteConnection: the connection a Room adapter writes through.
package unnamed;

public interface SqliteConnection {
}
