// Stand-in for androidx.navigationevent-compose's NavigationEventState (the handler registered for it) under the name the code uses.
package unnamed;

public class NavigationEventState {
    public NavigationEventHandler handler;
}
