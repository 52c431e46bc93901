// Stand-in for androidx.navigationevent's NavigationEventHandler under the name the code uses.
package unnamed;

public class NavigationEventHandler {
}
