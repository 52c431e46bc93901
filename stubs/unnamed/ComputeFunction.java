// Stand-in for kotlin.jvm.functions.Function1 under the name the code uses.
package unnamed;

public interface ComputeFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    /** invoke, as the code names it when it computes a value from its argument. */
    default Object compute(Object argument) {
        return invoke(argument);
    }
}
