package unnamed;

/** The user set whether the code's link opens after the alarm is dismissed (the draft's isOpenCodeLinkEnabled; StateCopier applies it). */
public final class FieldValueC extends ScreenEvent {
    public final boolean value;

    public FieldValueC(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldValueC && ((FieldValueC) other).value == value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public String toString() {
        return "FieldValueC(value=" + value + ")";
    }
}
