// Stand-in for a Room-generated DAO helper under the name the code uses: b writes through a connection with a strategy.
package unnamed;

public class DaoHelper {
    public final Writer b;

    public DaoHelper(Writer writer) {
        this.b = writer;
    }

    /** The write it hands on: z(connection, strategy). */
    public interface Writer {
        void z(SqliteConnection connection, InvalidationStrategy strategy);
    }
}
