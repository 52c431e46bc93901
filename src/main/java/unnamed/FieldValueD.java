package unnamed;

/** The user set the alarm's cancellation lock duration, in minutes (the draft's cancelLockDurationInMinutes; StateCopier applies it). */
public final class FieldValueD extends ScreenEvent {
    public final int value;

    public FieldValueD(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldValueD && ((FieldValueD) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "FieldValueD(value=" + value + ")";
    }
}
