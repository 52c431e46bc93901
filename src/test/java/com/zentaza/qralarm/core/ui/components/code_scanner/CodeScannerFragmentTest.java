/*
 * Checks how the scanner fragment passes events on: once it is added to a plain Activity, a scan
 * result goes to each listener in resultListeners in the order they were added, while an error is
 * only logged under the fragment's tag.
 */
package com.zentaza.qralarm.core.ui.components.code_scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;
import com.zentaza.qralarm.core.ui.components.code_scanner.view.CodeScannerFragment;
import java.util.ArrayList;
import java.util.List;
import listener.CodeScannerListener;
import model.ScanResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CodeScannerFragmentTest {
    /**
     * Each recorder appends its name and the event to the shared list, so the list's order shows
     * the order of the calls; an error would add an " error:" entry instead.
     */
    private static CodeScannerListener recorder(List<String> calls, String name) {
        return new CodeScannerListener() {
            @Override public void onResult(ScanResult scanResult) { calls.add(name + ":" + scanResult.getText()); }
            @Override public void onError(String str) { calls.add(name + " error:" + str); }
        };
    }

    @Test
    public void resultsReachEveryListenerInOrderAndErrorsAreOnlyLogged() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CodeScannerFragment fragment = new CodeScannerFragment();
        // commitNow adds the fragment at once, so the lookups below see it without waiting on a
        // pending transaction.
        host.getFragmentManager().beginTransaction().add(fragment, "scanner").commitNow();
        assertSame(fragment, host.getFragmentManager().findFragmentByTag("scanner"));
        assertTrue(fragment.isAdded());

        List<String> calls = new ArrayList<>();
        fragment.resultListeners.add(recorder(calls, "first"));
        fragment.resultListeners.add(recorder(calls, "second"));
        fragment.onResult(new ScanResult("alarm-code-42", "QR_CODE"));
        assertEquals(List.of("first:alarm-code-42", "second:alarm-code-42"), calls);

        ShadowLog.clear();
        fragment.onError("camera unavailable");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CodeScannerFragment");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("camera unavailable", logs.get(0).msg);
        // Still two entries: neither recorder's onError ran, or a third entry would have been
        // added.
        assertEquals(2, calls.size());
    }
}
