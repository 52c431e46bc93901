// Stand-in for the DisposableEffectResult of a navigation-event registration: dispose removes the handler and frees the state.
package unnamed;

public class DisposeHandle {
    public final NavigationEventHandler handler;
    public final NavigationEventState state;
    public final byte kind;

    public DisposeHandle(NavigationEventHandler handler, NavigationEventState state, byte kind) {
        this.handler = handler;
        this.state = state;
        this.kind = kind;
    }

    public void dispose() {
        if (state.handler == handler) {
            state.handler = null;
        }
    }
}
