// Stand-in for kotlin.jvm.functions.Function3 as the type of composable lambdas (scope, composer, changed), under the name the code uses.
package unnamed;

public interface ComposableContent2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
