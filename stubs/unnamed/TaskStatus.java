// Stand-in for Accompanist permissions' PermissionStatus.Granted / Denied and PermissionStatus.isGranted under the names the code uses.
package unnamed;

import java.util.Objects;

/**
 * Holds a single Granted value and Denied values compared by their rationale flag; isDone is true
 * only for the Granted instance.
 */
public final class TaskStatus {
    /** PermissionStatus.Granted. */
    public static final PermissionStatusValue GRANTED = new PermissionStatusValue() {
        @Override
        public String toString() {
            return "Granted";
        }
    };

    private TaskStatus() {
    }

    /** PermissionStatus.isGranted. */
    public static boolean isDone(PermissionStatusValue status) {
        return status == GRANTED;
    }

    /** PermissionStatus.Denied(shouldShowRationale). */
    public static final class Denied implements PermissionStatusValue {
        public final boolean shouldShowRationale;

        public Denied(boolean shouldShowRationale) {
            this.shouldShowRationale = shouldShowRationale;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Denied && ((Denied) other).shouldShowRationale == shouldShowRationale;
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(shouldShowRationale);
        }

        @Override
        public String toString() {
            return "Denied(shouldShowRationale=" + shouldShowRationale + ")";
        }
    }
}
