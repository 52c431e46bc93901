// Stand-in for android.window.BackEvent (a predictive-back gesture event, API 34+) with its values as fields, as androidx.activity's BackEventCompat reads them.
package unnamed;

public final class BackEventData {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    /** The frame time of the event; platforms before it was reported (API 36) give 0. */
    public final long frameTimeMillis;

    public BackEventData(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }
}
