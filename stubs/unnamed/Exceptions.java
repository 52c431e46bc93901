// Stand-in for kotlinx.coroutines' CancellationException(message, cause) factory under the name the code uses.
package unnamed;

import java.util.concurrent.CancellationException;

public final class Exceptions {
    private Exceptions() {
    }

    public static CancellationException create(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
