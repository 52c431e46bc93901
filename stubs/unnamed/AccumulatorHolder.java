// Stand-in for Compose ui's SubcomposeLayoutState (with its slot reuse policy) under the name the code uses; it implements the type SubcomposeLayoutStateType.
package unnamed;

public final class AccumulatorHolder implements SubcomposeLayoutStateType {
    public final ItemReusePolicy reusePolicy;

    public AccumulatorHolder(ItemReusePolicy reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}
