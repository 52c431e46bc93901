package unnamed;

/**
 * Adds a keyed get to PropertyReference and Function1Lambda.
 */
public interface KeyedProvider extends PropertyReference, Function1Lambda {
    Object get(Object key);
}
