// Stand-in for a held enabled state (a composition local's value) under the name the code uses.
package unnamed;

public class EnabledHolder extends ValueHolder {
    public final MutableState state;

    public EnabledHolder(MutableState state) {
        super(state);
        this.state = state;
    }
}
