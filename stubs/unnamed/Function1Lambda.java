// Stand-in for kotlin's Function1 under the name the code uses (Function1Lambda, whose invoke is b).
package unnamed;

public interface Function1Lambda extends AlarmAction {
    /** invoke(value). */
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
