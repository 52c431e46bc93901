/*
 * Four-argument function type in the Kotlin Function hierarchy, taking and returning Object.
 */
package unnamed;

import kotlin.Function;

public interface QuadFunction extends Function<Object> {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
