/*
 * A Throwable that carries a kind byte and whose fillInStackTrace returns itself without capturing
 * a stack, whatever the value of kind.
 */
package unnamed;

public final class LightweightThrowable extends Throwable {
    public final byte kind;

    public LightweightThrowable(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    public final Throwable fillInStackTrace() {
        byte b = this.kind;
        synchronized (this) {
            switch (b) {
                case 0:
                    return this;
                default:
                    return this;
            }
        }
    }
}
