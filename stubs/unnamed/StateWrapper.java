// Stand-in for the DisposableEffectResult of MultiCaseLambda case 8: dispose clears its state.
package unnamed;

public class StateWrapper {
    public final MutableState state;
    public final byte kind;

    public StateWrapper(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    public void dispose() {
        state.setValue(null);
    }
}
