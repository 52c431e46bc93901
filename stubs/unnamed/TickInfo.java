// Stand-in for the unidentified type passed with each tick to a TimeCallback.
package unnamed;

public class TickInfo {
}
