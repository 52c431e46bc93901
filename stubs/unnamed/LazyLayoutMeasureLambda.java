// Stand-in for Compose foundation's LazyLayout measure lambda (kind 24: measure with the item content factory and the policy) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LazyLayoutMeasureLambda implements Function2<Object, Object, Object> {
    public final StateBinding factory;
    public final LazyMeasurePolicy measurePolicy;
    public final byte kind;

    public LazyLayoutMeasureLambda(StateBinding factory, LazyMeasurePolicy measurePolicy, byte kind) {
        this.factory = factory;
        this.measurePolicy = measurePolicy;
        this.kind = kind;
    }

    /** (scope, constraints): the stand-in renderer does not measure; the items are laid out by their container. */
    @Override
    public Object invoke(Object scope, Object constraints) {
        return kotlin.Unit.INSTANCE;
    }
}
