package callback;

/** A scanner fragment's error handler; CodeScannerFragment only holds one (its errors are logged directly). */
public interface ErrorHandler {
}
