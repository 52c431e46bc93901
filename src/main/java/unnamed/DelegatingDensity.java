package unnamed;

/**
 * Forwards every call to delegate and keeps no state of its own.
 */
public final class DelegatingDensity implements rh3 {
    public final rh3 delegate;

    public DelegatingDensity(rh3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final float b() {
        return delegate.b();
    }

    @Override
    public final c23 getLayoutDirection() {
        return delegate.getLayoutDirection();
    }

    @Override
    public final float q() {
        return delegate.q();
    }
}
