/*
 * Observable holder of two flags and a listener. bind hands each binding to whatever listener is
 * current. readOnly is fixed at construction, while enabled and listener stay public and can be
 * changed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ObservableFlags extends ObservableBase implements Bindable
{
    public Function1<Object, Object> listener;
    public final boolean readOnly;
    public boolean enabled;

    public ObservableFlags(final boolean enabled, final boolean readOnly, final Function1<Object, Object> listener) {
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.listener = listener;
    }

    @Override
    public final void bind(final Binding binding) {
        // Because listener is mutable, a listener replaced after construction receives every later
        // binding.
        this.listener.invoke(binding);
    }

    @Override
    public final boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
