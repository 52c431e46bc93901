package unnamed;

/**
 * A screen's navigation state: its navigator (a back stack per top-level route), whose selected
 * route's stack is shown. AlarmActivity's starts at the alarm's ring screen.
 */
public final class AlarmData {
    public final RouteStack navigator;

    public AlarmData(RouteStack navigator) {
        this.navigator = navigator;
    }

    /** The back stack shown now (the selected top-level route's). */
    public BackStack current() {
        return navigator.stacks.get(navigator.selectedRoute.getValue());
    }

    /** Opens route on top of the shown stack. */
    public void navigate(Object route) {
        current().add(route);
    }

    /** Back: the top route goes when a route lies under it. */
    public boolean back() {
        return NavHost.back(current());
    }
}
