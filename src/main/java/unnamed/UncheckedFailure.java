/*
 * A final failure type whose three constructors pass a message, a cause, or both unchanged to
 * RuntimeFailure.
 */
package unnamed;

public final class UncheckedFailure extends RuntimeFailure {
    public UncheckedFailure(String message) {
        super(message);
    }

    public UncheckedFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public UncheckedFailure(Throwable cause) {
        super(cause);
    }
}
