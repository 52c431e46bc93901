package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's navigator: one back stack per top-level route. selectedRoute is the top-level route
 * whose stack is shown; currentRoute the route last navigated to at top level.
 */
public final class RouteStack {
    public final Map<Object, BackStack> stacks = new LinkedHashMap<>();
    public final MutableState selectedRoute;
    public final MutableState currentRoute;

    /** Starts with startRoute's stack holding just startRoute. */
    public RouteStack(Object startRoute) {
        stacks.put(startRoute, new BackStack(startRoute));
        selectedRoute = new MutableState(startRoute);
        currentRoute = new MutableState(startRoute);
    }
}
