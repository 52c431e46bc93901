/*
 * During composition, hands a z40 task, built from the text, style, layout direction and density,
 * to an Executor taken from a composition local. It does so only when the device and text length
 * allow. Otherwise it records an empty group under a different key. isMultiThreadingSupported
 * caches the processor-count check in a static field.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ThreadingUtils {
    public static final CompositionLocal executorKey;

    static {
        s4 s = new s4((byte) 17);
        executorKey = new CompositionLocal(s, (byte) 1);
    }

    public static final void executeAsync(nr text, ComposeTextStyle wp, g72 g, qc3 qc, List list, boolean z, Composer uc) {
        Executor executor = (Executor) uc.consume(executorKey);
        // The async path runs only with an executor provided, API 28 or newer, a text length from
        // 8 to 999, and at least 4 processors.
        if (executor != null && isMultiThreadingSupported(text.Y.length())) {
            uc.startReplaceGroup(841026976);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) uc.consume(n11.j);
            ScreenDensity density = (ScreenDensity) uc.consume(n11.e);
            try {
                // A RejectedExecutionException from execute is caught and ignored, so composition
                // continues without the task.
                executor.execute(new z40(wp, layoutDirection, list, text, density, g, z, qc));
            } catch (RejectedExecutionException e) {
            }
            // Each startReplaceGroup call is paired with endGroup(false) on both paths, so groups stay balanced.
            uc.endGroup(false);
            return;
        }
        // This path still opens and closes a group, under its own key.
        uc.startReplaceGroup(842552083);
        uc.endGroup(false);
    }

    public static Boolean multiCoreCache;
    public static final AtomicBoolean loggedFallback = new AtomicBoolean(false);

    public static final boolean isMultiThreadingSupported(int textLength) {
        if (Build.VERSION.SDK_INT < 28 || textLength < 8 || textLength >= 1000) return false;
        Boolean cached = multiCoreCache;
        if (cached == null) {
            // The field is neither volatile nor locked, so concurrent first calls may each compute
            // and store it.
            cached = Runtime.getRuntime().availableProcessors() >= 4;
            multiCoreCache = cached;
        }
        return cached;
    }
}
