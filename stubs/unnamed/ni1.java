// Stand-in for a Room-generated DAO helper as R8 named it (ni1): b writes through a connection with a strategy.
package unnamed;

public class ni1 {
    public final Writer b;

    public ni1(Writer writer) {
        this.b = writer;
    }

    /** The write it hands on: z(connection, strategy). */
    public interface Writer {
        void z(ag5 connection, mi1 strategy);
    }
}
