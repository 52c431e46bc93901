// Stand-in for the view that ActionDispatcher kind 25 posts a render task to: its handler and renderer.
package unnamed;

import android.os.Handler;

public class RenderHost {
    public final Handler handler;
    public final Object renderer;

    public RenderHost(Handler handler, Object renderer) {
        this.handler = handler;
        this.renderer = renderer;
    }

    public Handler getHandler() {
        return handler;
    }
}
