// Stand-in for the popup-position resolver (its anchors) of MultiCaseLambda case 19 under the name the code uses.
package unnamed;

public class Resolver {
    public Anchors anchors = new Anchors();
}
