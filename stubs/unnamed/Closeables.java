// Stand-in for kotlin.io.CloseableKt (closeFinally) under the name the code uses.
package unnamed;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {
    }

    /** Closes closeable after a block that ended with cause (or normally, cause null); a close failure is added to cause. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
