// Stand-in for a ComposeUiNode setter (SetMeasurePolicy, SetModifier, ...) under the name the code uses.
package unnamed;

/** Names what a node update sets; the value itself says how it applies to the view (see ViewNodes). */
public final class NodeSetter {
    public final String name;

    NodeSetter(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
