/*
 * Captures a fixed set of composition arguments: two pipelines, three flags, a label, four
 * callbacks, options and an execution context. When invoked with a Scope and an Integer, it
 * forwards them all with that scope to Composer.compose and returns Unit. The Integer is unboxed
 * but not otherwise used, and the flags passed are always Flags.fromInt(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterBlockInvoker implements Function2<Object, Object, Object> {

    public final Pipeline source;

    public final boolean flagA;

    public final boolean flagB;

    public final boolean flagC;

    public final String label;

    public final Pipeline secondary;

    public final Function0<Object> first;

    public final Function0<Object> second;

    public final Function0<Object> third;

    public final Function0<Object> fourth;

    public final Options options;

    public final ExecutionContext context;

    /**
     * The trailing int parameter is not stored.
     */
    public ParameterBlockInvoker(Pipeline source, boolean flagA, boolean flagB, boolean flagC, String label, Pipeline secondary, Function0<Object> first, Function0<Object> second, Function0<Object> third, Function0<Object> fourth, Options options, ExecutionContext context, int i) {

        this.source = source;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.label = label;
        this.secondary = secondary;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.options = options;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Unboxing the second argument still needs a non-null Integer; null throws
        // NullPointerException.
        Scope scope = (Scope) obj;
        ((Integer) obj2).intValue();
        int flags = Flags.fromInt(1);
        // The arguments must follow compose's parameter order: the captured fields first, then
        // scope and flags.
        Composer.compose(this.source, this.flagA, this.flagB, this.flagC, this.label, this.secondary, this.first, this.second, this.third, this.fourth, this.options, this.context, scope, flags);
        return Unit.INSTANCE;
    }
}
