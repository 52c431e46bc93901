/*
 * Event carrying one int value. Equality and hashing use only that value, so two events with the
 * same value are equal.
 */
package unnamed;

public final class TaskValueChanged extends EmergencyTaskEvent {
    public final int value;

    public TaskValueChanged(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TaskValueChanged)) {
            return false;
        }

        return this.value == ((TaskValueChanged) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return DataClassHelpers.wrapInt(this.value, "OnTaskValueChanged(value=", ")");
    }
}
