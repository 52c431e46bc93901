// Stand-in for kotlin's error(message) (checkNotNull / requireNotNull failure) under its R8 name (mt2.d).
package unnamed;

public final class mt2 {
    private mt2() {
    }

    /** Throws IllegalStateException(message). */
    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
