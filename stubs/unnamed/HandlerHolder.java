// Stand-in for a holder of a two-argument handler (kind 17 sets it) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class HandlerHolder {
    public Function2<Object, Object, Object> handler;
}
