// Stand-in for Compose foundation's AndroidPrefetchScheduler (prefetch requests run on the view's frames) under the name the code uses.
package unnamed;

import android.view.View;

public final class ViewPrefetchScheduler implements PrefetchSchedulerInterface {
    private final View view;

    public ViewPrefetchScheduler(View view) {
        this.view = view;
    }

    /** Runs the request on the view's thread after the current frame, again while it has more work. */
    @Override
    public void a(PrefetchRequest request) {
        view.post(() -> {
            if (request.execute()) {
                a(request);
            }
        });
    }
}
