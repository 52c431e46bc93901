/*
 * A TaskBase variant whose instances are all equal to each other and share a fixed hash code and
 * name. INSTANCE is the shared one, built with priority 10 and kind 0.
 */
package unnamed;

public final class EmergencyTask extends TaskBase {

    public static final EmergencyTask INSTANCE = new EmergencyTask(10, (byte) 0);

    public EmergencyTask(int priority, byte kind) {
        super(priority, kind);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores priority and kind, so any two instances compare equal; the constant
        // hashCode keeps hashing consistent with that.
        if (!(other instanceof EmergencyTask)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -945683206;
    }

    @Override
    public final String toString() {
        return "EmergencyTask";
    }

}
