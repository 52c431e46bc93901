// Stand-in for Compose ui's semantics Role under the name the code uses.
package unnamed;

/** A semantics role (3 = RadioButton), kept as a value. */
public final class SemanticsRole {
    public final int value;

    public SemanticsRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsRole && ((SemanticsRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
