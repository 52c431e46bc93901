package error;

import callback.ErrorHandler;

/** The ErrorHandler a scanner fragment starts with; it keeps the int its creator passes (2 in CodeScannerFragment). */
public final class DefaultErrorHandler implements ErrorHandler {
    private final int value;

    public DefaultErrorHandler(int value) {
        this.value = value;
    }
}
