// Stand-in for kotlinx.serialization's sealed descriptor builder action (adds "type" and "value" elements) under the name the code uses.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ElementsTask implements Function1<Object, Object> {
    private final SealedSource source;
    private final byte kind;

    public ElementsTask(SealedSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        DescriptorBuilder builder = (DescriptorBuilder) argument;
        builder.elementNames.add("type");
        builder.elementNames.add("value");
        return Unit.INSTANCE;
    }
}
