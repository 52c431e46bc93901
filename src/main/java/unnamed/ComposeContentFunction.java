/*
 * Captures the arguments of one ComposeContent.compose call and runs that call when the function
 * is invoked. The constructor stores each argument and turns the two int flags into booleans.
 * invoke casts its first argument to the value scope and checks that the second is a non-null
 * Integer. It then forwards the stored values together with the scope and two normalized ints, and
 * returns Unit afterwards.
 */
package unnamed;

import kotlin.Unit;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2<Object, Object, Object>
{
    public final ComposeContext context;
    public final Owner owner;
    public final Function1<Object, Object> factory;
    public final boolean isNotOverridden;
    public final Map params;
    public final StateFlow stateFlow;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final int minSize;

    public final boolean isFocused;
    public final Theme theme;
    public final Shape shape;

    public final Function1<Object, Object> onChange;
    public final int flags;
    public final int maxSize;

    public ComposeContentFunction(final ComposeContext context, final Owner owner, final Function1<Object, Object> factory, final boolean isNotOverridden, final Map params, final StateFlow stateFlow, final int enabledFlag, final boolean isSelected, final int minSize, final int focusedFlag, final Theme theme, final Shape shape, final Function1<Object, Object> onChange, final int flags, final int maxSize) {
        this.context = context;
        this.owner = owner;
        this.factory = factory;
        this.isNotOverridden = isNotOverridden;
        this.params = params;
        this.stateFlow = stateFlow;
        // Any non-zero flag becomes true and is sent back as 1, so an enabledFlag of 5 reaches
        // compose as 1. focusedFlag is treated the same way.
        this.isEnabled = (enabledFlag != 0);
        this.isSelected = isSelected;
        this.minSize = minSize;
        this.isFocused = (focusedFlag != 0);
        this.theme = theme;
        this.shape = shape;
        this.onChange = onChange;
        this.flags = flags;
        this.maxSize = maxSize;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Only the first argument feeds compose. The second is only checked to be a non-null
        // Integer and is otherwise unused.
        final ValueScope valueScope = (ValueScope)p1;
        ((Integer)p2).getClass();
        // Bit 0 of flags is forced on before normalizing, so flags 4 is passed to Bits.normalize
        // as 5.
        final int normalizedFlags = Bits.normalize(this.flags | 0x1);
        final int normalize = Bits.normalize(this.maxSize);

        ComposeContent.compose(
                context, owner, factory, isNotOverridden, params,
                stateFlow, isEnabled ? 1 : 0, isSelected,
                minSize, isFocused ? 1 : 0, theme,
                shape, onChange, valueScope,
                normalizedFlags, normalize
        );
        return Unit.INSTANCE;
    }
}
