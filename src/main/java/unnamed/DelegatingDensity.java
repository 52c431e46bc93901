/*
 * Forwards both density values and the layout direction to the wrapped delegate unchanged, so it
 * reports whatever the delegate reports at call time.
 */
package unnamed;

public final class DelegatingDensity implements MeasureDensity {
    public final MeasureDensity delegate;

    public DelegatingDensity(MeasureDensity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final float b() {
        return delegate.b();
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection() {
        return delegate.getLayoutDirection();
    }

    @Override
    public final float q() {
        return delegate.q();
    }
}
