// Stand-in for the render task ActionDispatcher kind 25 posts: runs its renderer when that is a Runnable.
package unnamed;

public final class RenderTask implements Runnable {
    public final Object renderer;
    public final byte kind;

    public RenderTask(Object renderer, byte kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (renderer instanceof Runnable) {
            ((Runnable) renderer).run();
        }
    }
}
