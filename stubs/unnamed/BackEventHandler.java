// Stand-in for androidx.navigationevent's NavigationEventHandler under the name the code uses: h() = remove from its dispatcher.
package unnamed;

public abstract class BackEventHandler {
    BackEventDispatcher dispatcher;

    public void h() {
        if (dispatcher != null) {
            dispatcher.handlers.remove(this);
            dispatcher = null;
        }
    }
}
