package listener;

import model.ScanResult;

/** Receives what a code scanner produces: a decoded code, or an error message. */
public interface CodeScannerListener {
    void onResult(ScanResult scanResult);

    void onError(String str);
}
