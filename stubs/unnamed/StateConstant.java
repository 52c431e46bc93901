// Stand-in for an (unidentified) library constant written into a Compose MutableState under the name the code uses (StateConstant.a).
package unnamed;

public final class StateConstant {
    public static final StateConstant a = new StateConstant();

    private StateConstant() {
    }
}
