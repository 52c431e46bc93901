package unnamed;

public final class StateHolder implements ft1 {
    public oe2 state = me2.a;

    @Override
    public final ft1 a() {
        // The copy shares the current state reference; later c calls change only the holder they
        // are made on.
        StateHolder holder = new StateHolder();
        holder.state = this.state;
        return holder;
    }

    @Override
    public final oe2 b() {
        return this.state;
    }

    @Override
    public final void c(oe2 state) {
        this.state = state;
    }
}
