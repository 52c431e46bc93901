// Stand-in for androidx.media3.common.util.Assertions (argument checks).
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    /** Throws IllegalArgumentException when expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
