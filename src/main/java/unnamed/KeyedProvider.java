package unnamed;

/**
 * Adds a keyed get to w03 and fb2.
 */
public interface KeyedProvider extends w03, fb2 {
    Object get(Object key);
}
