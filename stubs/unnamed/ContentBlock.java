// Stand-in for Compose runtime's ComposableLambda (a composable block invoked as (scope, composer, changed)) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ContentBlock extends Function3<Object, Object, Object, Object> {
}
