// Stand-in for kotlin.LazyKt.lazy under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    /** lazy(initializer): synchronized, the initializer runs at most once. */
    public static LazyValue lazy(Function0 initializer) {
        return new LazyValue(initializer);
    }

    /** The same as lazy(initializer). */
    public static LazyValue create(Function0 initializer) {
        return lazy(initializer);
    }
}
