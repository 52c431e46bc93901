// Stand-in for Navigation3's NavKey: the marker interface of a navigation route (a back-stack entry's key).
package unnamed;

public interface NavigationRoute {
}
