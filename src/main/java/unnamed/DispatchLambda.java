package unnamed;

public final class DispatchLambda implements ComputeFunction {
    public final byte kind;
    public final ClientConfig holder;
    public final ut0 context;

    public DispatchLambda(ClientConfig holder, ut0 context, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        ut0 context = this.context;
        ClientConfig holder = this.holder;
        ag5 target = (ag5) value;
        // Kind 0 returns the result of holder.b.A; every other kind calls holder.c.H and returns
        // k06.a.
        switch (kind) {
            case 0: {
                // Rejects a null target before dispatch.
                target.getClass();
                return holder.b.A(target, context);
            }
            default: {
                target.getClass();
                holder.c.H(target, context);
                return k06.a;
            }
        }
    }
}
