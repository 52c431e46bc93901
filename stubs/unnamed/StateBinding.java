// Stand-in for Compose foundation's LazyLayoutItemContentFactory (item content by index from the current item provider) under the name the code uses; it implements the type ItemContentFactoryType.
package unnamed;

public final class StateBinding implements ItemContentFactoryType {
    public final ItemStateHolder holder;
    /** Gives the current item provider (a Function0). */
    public final Function0Lambda itemProvider;

    public StateBinding(ItemStateHolder holder, Function0Lambda itemProvider) {
        this.holder = holder;
        this.itemProvider = itemProvider;
    }
}
