// Stand-in for kotlin's Function2 as a handler under the name the code uses.
package unnamed;

public interface TwoArgHandler extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
