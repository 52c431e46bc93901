// Stand-in for androidx.navigationevent's NavigationEventDispatcher (its handlers) under the name the code uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NavigationEventDispatcher {
    public final List<NavigationEventHandler> handlers = new ArrayList<>();

    public static void addHandler(NavigationEventDispatcher dispatcher, NavigationEventHandler handler) {
        dispatcher.handlers.add(handler);
    }
}
