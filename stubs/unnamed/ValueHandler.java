// Stand-in for kotlin.jvm.functions.Function1 as the type of a screen's value callbacks (an alarm id, a flag) under the name the code uses.
package unnamed;

public interface ValueHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
