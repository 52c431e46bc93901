// Stand-in for androidx.sqlite's SQLiteConnection (R8 ag5): the connection a Room adapter writes through.
package unnamed;

public interface ag5 {
}
