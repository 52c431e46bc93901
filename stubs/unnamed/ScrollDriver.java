// Stand-in for Compose animation-core's AnimationScope of a decay: offset is its current value, scope.source.read(state) its velocity, stop ends it.
package unnamed;

public class ScrollDriver {
    public final MutableState offset;
    public final Scope scope;
    public final Object state;
    public boolean running = true;

    public ScrollDriver(MutableState offset, Scope scope, Object state) {
        this.offset = offset;
        this.scope = scope;
        this.state = state;
    }

    public void stop() {
        running = false;
    }

    /** The animation's vector converter (source) over its state. */
    public static class Scope {
        public final Source source;

        public Scope(Source source) {
            this.source = source;
        }
    }

    public interface Source {
        Object read(Object state);
    }
}
