package callback;

import listener.CodeScannerListener;
import model.ScanResult;

/** The listeners that scan results are passed to. */
public interface ResultListeners {
    void add(CodeScannerListener listener);

    void remove(CodeScannerListener listener);

    /** Passes the result to each registered listener, in the order they were added. */
    void notifyResult(ScanResult scanResult);
}
