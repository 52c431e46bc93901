// Stand-in for Compose foundation's LazyLayoutItemReusePolicy (which item slots a lazy layout may reuse) under the name the code uses.
package unnamed;

public final class ItemReusePolicy {
    public final StateBinding factory;

    public ItemReusePolicy(StateBinding factory) {
        this.factory = factory;
    }
}
