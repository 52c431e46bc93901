// Stand-in for the status value ActionDispatcher kind 0 tests (its library is not identified): a result code.
package unnamed;

public final class Status {
    public final int code;

    public Status(int code) {
        this.code = code;
    }
}
