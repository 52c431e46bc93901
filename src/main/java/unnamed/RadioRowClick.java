package unnamed;

/** A radio row's tap: reports true (chosen) to the row's onSelect. */
public final class RadioRowClick implements SuspendAction {
    public final AlarmAction onSelect;

    public RadioRowClick(AlarmAction onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(Boolean.TRUE);
    }
}
