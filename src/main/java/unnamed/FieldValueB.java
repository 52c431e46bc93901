package unnamed;

/** The user set the alarm's temporary mute duration, in seconds (the draft's temporaryMuteDurationInSeconds; StateCopier applies it). */
public final class FieldValueB extends ScreenEvent {
    public final int value;

    public FieldValueB(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldValueB && ((FieldValueB) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "FieldValueB(value=" + value + ")";
    }
}
