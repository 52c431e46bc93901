// Stand-in for Compose ui's FocusTargetNode under the name the code uses.
package unnamed;

public class FocusState {
}
