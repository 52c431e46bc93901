// Stand-in for androidx.navigationevent's NavigationEventHandler under its R8 name (t00): h() = remove from its dispatcher.
package unnamed;

public abstract class t00 {
    et3 dispatcher;

    public void h() {
        if (dispatcher != null) {
            dispatcher.handlers.remove(this);
            dispatcher = null;
        }
    }
}
