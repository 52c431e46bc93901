package unnamed;

/** The user set whether the emergency task may dismiss the alarm (the draft's isEmergencyTaskEnabled; StateCopier applies it). */
public final class FieldValueE extends ScreenEvent {
    public final boolean value;

    public FieldValueE(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldValueE && ((FieldValueE) other).value == value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public String toString() {
        return "FieldValueE(value=" + value + ")";
    }
}
