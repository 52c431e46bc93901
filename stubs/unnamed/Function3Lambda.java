// Stand-in for kotlin.jvm.functions.Function3 under the name the code uses (Function3Lambda, whose invoke is f).
package unnamed;

public interface Function3Lambda extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
