// Stand-in for the popup-positioning context (its anchor bounds) of MultiCaseLambda case 19 under the name the code uses.
package unnamed;

public class PopupPositionContext {
    public Anchors anchors = new Anchors();
}
