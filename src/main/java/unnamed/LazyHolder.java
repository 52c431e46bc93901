/*
 * Holds one class-wide lazy value, built from a LazyInitializer created with 0.
 */
package unnamed;

public abstract class LazyHolder implements OkioSource {

    public static final LazyValue lazyValue =  LazyFactory.lazy(new LazyInitializer(0));
}
