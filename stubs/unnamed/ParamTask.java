// Stand-in for merged library one-argument lambdas (kind 2: an object descriptor's builder action; kind 27: "is this element the key") under the name the code uses.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ParamTask implements Function1<Object, Object> {
    private final Object captured;
    private final byte kind;

    public ParamTask(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 2) {
            // The object's descriptor carries the serializer's annotations.
            ((DescriptorBuilder) argument).annotations = ((BuilderSource) captured).annotations;
            return Unit.INSTANCE;
        }
        return Intrinsics.areEqual(argument, captured);
    }
}
