package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's navigator (Navigation3, one back stack per top-level route): navigate opens a route,
 * goBack returns from it. The navigation host shows the top of the selected route's stack.
 */
public final class AlarmData {
    public final RouteStack navigator;
    /** The top-level route the app starts on (back from another top-level route returns there). */
    public final Object startRoute;

    public AlarmData(Object startRoute) {
        this.navigator = new RouteStack(startRoute);
        this.startRoute = startRoute;
    }

    /** The back stack shown: the selected top-level route's. */
    public BackStack current() {
        return navigator.stacks.get(navigator.selectedRoute.getValue());
    }

    /**
     * Opens route: a top-level route (one that has its own stack) is selected, any other is pushed
     * on the shown stack.
     */
    public void navigate(Object route) {
        if (navigator.stacks.containsKey(route)) {
            navigator.selectedRoute.setValue(route);
            navigator.currentRoute.setValue(route);
        } else {
            current().add(route);
        }
    }

    /**
     * Back: pops the shown stack's top route; at a top-level route other than the start one, the
     * start route is shown again. False when there is nothing to go back to.
     */
    public boolean goBack() {
        BackStack stack = current();
        if (stack.size() > 1) {
            MutableLists.removeLast(stack);
            return true;
        }
        if (!Intrinsics.areEqual(navigator.selectedRoute.getValue(), startRoute)) {
            navigator.selectedRoute.setValue(startRoute);
            navigator.currentRoute.setValue(startRoute);
            return true;
        }
        return false;
    }

    /** Shows start in place of whatever was open (the onboarding's end opens the alarm list). */
    public void replaceAll(Object start) {
        BackStack stack = current();
        stack.clear();
        stack.add(start);
    }
}
