// Stand-in for Compose ui's SubcomposeLayoutState (with its slot reuse policy) under the name the code uses; ef5 is its R8 type.
package unnamed;

public final class AccumulatorHolder implements ef5 {
    public final ItemReusePolicy reusePolicy;

    public AccumulatorHolder(ItemReusePolicy reusePolicy) {
        this.reusePolicy = reusePolicy;
    }
}
