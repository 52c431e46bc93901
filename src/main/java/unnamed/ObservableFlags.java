package unnamed;

public final class ObservableFlags extends ObservableBase implements Bindable
{
    public AlarmAction listener;
    public final boolean readOnly;
    public boolean enabled;

    public ObservableFlags(final boolean enabled, final boolean readOnly, final AlarmAction listener) {
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.listener = listener;
    }

    @Override
    public final void bind(final Binding binding) {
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
