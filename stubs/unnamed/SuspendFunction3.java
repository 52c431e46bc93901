// Stand-in for kotlin.jvm.functions.Function3 under the name the code uses.
package unnamed;

public interface SuspendFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
