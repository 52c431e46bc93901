// Stand-in for kotlin's Function1 as R8 named it (fb2).
package unnamed;

public interface fb2 {
    /** invoke(value). */
    Object b(Object value);
}
