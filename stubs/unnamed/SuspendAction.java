// Stand-in for kotlin.jvm.functions.Function0 under the name the code uses.
package unnamed;

public interface SuspendAction extends kotlin.jvm.functions.Function0<Object> {
    /** invoke() under the name some callers use. */
    default Object execute() {
        return invoke();
    }

    /** invoke() under the name the code uses, as merged lambdas call it. */
    default Object a() {
        return invoke();
    }
}
