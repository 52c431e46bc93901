package unnamed;

/** The user set the alarm's gentle wake-up duration, in seconds (the draft's gentleWakeupDurationInSeconds; StateCopier applies it). */
public final class FieldValueA extends ScreenEvent {
    public final int value;

    public FieldValueA(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldValueA && ((FieldValueA) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "FieldValueA(value=" + value + ")";
    }
}
