// Stand-in for kotlin.jvm.functions.Function0 under the name the code uses (Function0Lambda, whose invoke is a).
package unnamed;

public interface Function0Lambda extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
