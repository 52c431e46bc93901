/*
 * Hands each scan result to the registered listeners synchronously on the calling thread, with one
 * onResult call per list entry. add and remove edit that same list.
 */
package util;

import callback.ResultListeners;
import java.util.ArrayList;
import listener.CodeScannerListener;
import model.ScanResult;

/** ResultListeners kept in a list, in the order they were added. */
public final class ListenerCollection implements ResultListeners {
    private final ArrayList<CodeScannerListener> listeners;

    public ListenerCollection(int initialCapacity) {
        this.listeners = new ArrayList<>(initialCapacity);
    }

    @Override
    public void add(CodeScannerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void remove(CodeScannerListener listener) {
        // Drops only the first equal entry; removing an absent listener leaves the list unchanged.
        listeners.remove(listener);
    }

    @Override
    public void notifyResult(ScanResult scanResult) {
        for (CodeScannerListener listener : listeners) {
            listener.onResult(scanResult);
        }
    }
}
