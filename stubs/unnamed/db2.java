// Stand-in for kotlin.jvm.functions.Function0 under its R8 name (db2, whose invoke is a).
package unnamed;

public interface db2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
