// Stand-in for the unidentified item type that a PlacementGroup holds.
package unnamed;

public class Placement {
}
