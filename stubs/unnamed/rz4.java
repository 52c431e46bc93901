// Stand-in for Compose ui's SemanticsPropertiesKt.setContentDescription under its R8 name (rz4.e).
package unnamed;

public final class rz4 {
    private rz4() {
    }

    public static void e(uz4 receiver, String description) {
        if (receiver instanceof Described) {
            ((Described) receiver).setContentDescription(description);
        }
    }

    /** A receiver that keeps its content description. */
    public interface Described {
        void setContentDescription(String description);
    }
}
