package unnamed;

/**
 * Unchecked; the constructors take a message, a message with cause, or a cause alone.
 */
public final class gp2 extends RuntimeFailure {
    public gp2(String message) {
        super(message);
    }

    public gp2(String message, Throwable cause) {
        super(message, cause);
    }

    public gp2(Throwable cause) {
        super(cause);
    }
}
