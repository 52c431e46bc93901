// Stand-in for Compose ui's SemanticsActions keys under the name the code uses (defaultAction = OnClick).
package unnamed;

public final class ActionPropertyKeys {
    public static final Object defaultAction = "OnClick";

    private ActionPropertyKeys() {
    }
}
