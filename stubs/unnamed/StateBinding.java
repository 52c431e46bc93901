// Stand-in for Compose foundation's LazyLayoutItemContentFactory (item content by index from the current item provider) under the name the code uses; it implements the type ItemContentFactoryType.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateBinding implements ItemContentFactoryType {
    public final ItemStateHolder holder;
    /** Gives the current item provider (a Function0). */
    public final Function0<Object> itemProvider;

    public StateBinding(ItemStateHolder holder, Function0<Object> itemProvider) {
        this.holder = holder;
        this.itemProvider = itemProvider;
    }
}
