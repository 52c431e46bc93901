// Stand-in for kotlin.jvm.functions.Function2 as a suspend lambda's function type ((argument, continuation) -> result) under the name the code uses.
package unnamed;

public interface WorkAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
