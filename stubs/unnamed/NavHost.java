// Stand-in for androidx.navigation3's NavDisplay under the name the design gives it.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class NavHost {
    private static final int KEY = -1336478220;

    /** The saved state of each back stack's entries, by route. */
    private static final java.util.Map<BackStack, java.util.Map<Object, java.util.Map<Object, Object>>> SAVED = new java.util.WeakHashMap<>();

    private NavHost() {
    }

    /**
     * Composes the entry of the back stack's top route: entryProvider gives, for a route, its
     * content lambda (route, composer, changed). Each route's entry has its own group, so another
     * route on top composes afresh and the old entry's views go away.
     */
    @SuppressWarnings("unchecked")
    public static void display(BackStack backStack, Object entryProvider, Composer composer) {
        Object route = backStack.get(backStack.size() - 1);
        Function3<Object, Object, Object, Object> content =
                (Function3<Object, Object, Object, Object>) ((Function1<Object, Object>) entryProvider).invoke(route);
        // Each entry keeps its saved state while it is on the back stack, as Navigation3's saveable
        // state decorator does: a route composed again (after back) restores it.
        java.util.Map<Object, java.util.Map<Object, Object>> saved = SAVED.computeIfAbsent(backStack, s -> new java.util.HashMap<>());
        saved.keySet().retainAll(backStack);
        java.util.Map<Object, Object> outer = composer.saveable;
        composer.saveable = saved.computeIfAbsent(route, r -> new java.util.HashMap<>());
        composer.startGroup(KEY);
        composer.startGroup(route.getClass().getName().hashCode() * 31 + route.hashCode());
        content.invoke(route, composer, 0);
        composer.endGroup(false);
        composer.endGroup(false);
        composer.saveable = outer;
    }
}
