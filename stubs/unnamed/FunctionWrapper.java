// Stand-in for an (unidentified) library wrapper of a one-argument function under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper {
    public final Function1<Object, Object> a;

    public FunctionWrapper(Function1<Object, Object> a) {
        this.a = a;
    }
}
