/*
 * Turns a ClientConfig and an AlarmCodeEntity into a one-argument function over a
 * DatabaseConnection. The kind byte chooses between calling holder.b.A and calling holder.c.H.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1<Object, Object> {
    public final byte kind;
    public final ClientConfig holder;
    public final AlarmCodeEntity context;

    public DispatchLambda(ClientConfig holder, AlarmCodeEntity context, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        AlarmCodeEntity context = this.context;
        ClientConfig holder = this.holder;
        // The argument must be a DatabaseConnection: another type fails the cast, and null fails
        // the getClass check in either branch.
        DatabaseConnection target = (DatabaseConnection) value;
        // Kind 0 returns the result of holder.b.A; every other kind calls holder.c.H and returns
        // Unit.INSTANCE.
        switch (kind) {
            case 0: {
                target.getClass();
                // Returns whatever A produces for the target and context, with no conversion.
                return holder.b.A(target, context);
            }
            default: {
                target.getClass();
                holder.c.H(target, context);
                return Unit.INSTANCE;
            }
        }
    }
}
