// Stand-in for kotlin.jvm.functions.Function1 under the name the code uses.
package unnamed;

public interface AlarmAction extends kotlin.jvm.functions.Function1<Object, Object> {
    /** invoke(value) under the name some callers use. */
    default Object dispatch(Object value) {
        return invoke(value);
    }

    /** invoke(value) under the name the code uses, as merged lambdas call it. */
    default Object b(Object value) {
        return invoke(value);
    }
}
