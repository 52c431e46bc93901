/*
 * Acts as a fragment that receives scanner callbacks, hands each scan result to its registered
 * result listeners and writes each error message to the Android error log.
 */
package com.zentaza.qralarm.core.ui.components.code_scanner.view;

import android.util.Log;

import base.BaseFragment;
import callback.ErrorHandler;
import callback.ResultListeners;
import controller.ScannerController;
import error.DefaultErrorHandler;
import listener.CodeScannerListener;
import model.ScanResult;
import util.ListenerCollection;
import viewmodel.CodeScannerViewModel;

public final class CodeScannerFragment extends BaseFragment implements CodeScannerListener {
    public ScannerController scannerController;
    public CodeScannerViewModel viewModel;
    public ResultListeners resultListeners = new ListenerCollection(16);
    public ErrorHandler errorHandler = new DefaultErrorHandler(2);

    @Override
    public final void onResult(ScanResult scanResult) {
        this.resultListeners.notifyResult(scanResult);
    }

    @Override
    public final void onError(String str) {
        // Errors are only logged here; nothing reaches the result listeners.
        Log.e("CodeScannerFragment", str);
    }
}
