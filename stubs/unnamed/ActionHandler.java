// Stand-in for Compose ui's AccessibilityAction (a label and an action) under the name the code uses.
package unnamed;

public class ActionHandler {
    public final String label;
    public final Object action;

    public ActionHandler(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
