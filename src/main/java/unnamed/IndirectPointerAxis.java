/*
 * Wraps one int as a value type, with equality and hashing on that int alone and a toString
 * showing it.
 */
package unnamed;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // null and any other type are unequal, because instanceof is false for both.
        if (obj instanceof IndirectPointerAxis) {
            int other = ((IndirectPointerAxis) obj).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return DataClassHelpers.wrapInt(this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
