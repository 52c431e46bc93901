// Stand-in for kotlin's Function1 as R8 named it (fb2, whose invoke is b).
package unnamed;

public interface fb2 extends AlarmAction {
    /** invoke(value). */
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
