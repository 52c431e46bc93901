// Stand-in for kotlin's Function1 under the name the code uses (Function1Lambda, whose invoke is b).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Function1Lambda extends Function1<Object, Object> {
    /** invoke(value). */
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
