// Stand-in for Compose ui's FocusOwner (its root focus node) under the name the code uses.
package unnamed;

public class FocusOwner {
    public FocusState root = new FocusState();
}
