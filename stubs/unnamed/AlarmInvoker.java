// Stand-in for Compose runtime's DisposableEffectImpl (runs its effect when remembered, disposes the result when forgotten) under the name the code uses.
package unnamed;

public final class AlarmInvoker {
    public final ComputeFunction effect;

    public AlarmInvoker(ComputeFunction effect) {
        this.effect = effect;
    }
}
