package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Adds a keyed get to PropertyReference and Function1.
 */
public interface KeyedProvider extends PropertyReference, Function1<Object, Object> {
    Object get(Object key);
}
