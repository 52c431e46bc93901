// Stand-in for kotlin.jvm.functions.Function3 under its R8 name (vb2, whose invoke is f).
package unnamed;

public interface vb2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
