/*
 * Finds a scroll-capture candidate in a semantics tree and reports it to Android as a
 * ScrollCaptureTarget. Candidates are gathered by a tree walk and sorted by two keys. The last one
 * after sorting is wrapped in a capture callback, which gets this helper, the view and a scope
 * from the given context. Its coordinates give the local bounds, and its viewport gives the size
 * and the scroll bounds.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

public final class ScrollCaptureHelper {
    /**
     * Starts false; each capture callback receives this helper.
     */
    public final MutableValueState capturingState = StateFactory.mutableStateOf(Boolean.FALSE);

    public void captureScrollTarget(HostView view, SemanticsTree semanticsRootNode, TaskContext callback, Consumer<ScrollCaptureTarget> onResult) {
        // Starts empty with room for 16 candidates.
        GrowableArray candidates = new GrowableArray(0, new CaptureCandidate[16]);
        SemanticsWalker.visitScrollCaptureCandidates(semanticsRootNode.rootNode(), 0, new MethodReferenceFunction(1, candidates, GrowableArray.class, "add", "add(Ljava/lang/Object;)Z", 8, (byte) 0));
        // The comparator is built from these two key selectors, in this order.
        Function1<Object, Object>[] criteria = new Function1<Object, Object>[]{new CandidateKeySelector((byte) 2), new CandidateKeySelector((byte) 3)};
        ChainedComparator comparator = new ChainedComparator(criteria, (byte) 0);
        Arrays.sort(candidates.items, 0, candidates.size, comparator);
        int count = candidates.size;
        // after sorting, the last candidate is the one to capture
        CaptureCandidate target = (CaptureCandidate) (count == 0 ? null : candidates.items[count - 1]);
        if (target == null) {
            // With no candidate, onResult is never called.
            return;
        }
        IntBounds bounds = target.viewportBounds;
        TaskScope scope = ActiveCheck.scopeOf(callback);
        ScrollCaptureCallbackImpl capture = new ScrollCaptureCallbackImpl(target.node, bounds, scope, this, view);
        NodeCoordinates lcaWrapper = target.coordinates;
        FloatRect layoutScope = ResultUtils.rootOf(lcaWrapper).localBoundingBoxOf(lcaWrapper, true);
        long topLeft = bounds.topLeft();
        Rect localBounds = RectConversions.toAndroidRect(LifecycleScopes.roundToIntBounds(layoutScope));
        // topLeft packs two ints into one long: the high 32 bits become x and the low 32 bits y;
        // e.g. 0x0000000A00000014 gives (10, 20).
        Point size = new Point((int) (topLeft >> 32), (int) (4294967295L & topLeft));
        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(view, localBounds, size, capture);
        // The scroll bounds are the viewport bounds, not the local bounds taken from the
        // coordinates.
        scrollCaptureTarget.setScrollBounds(RectConversions.toAndroidRect(bounds));
        onResult.accept(scrollCaptureTarget);
    }
}
