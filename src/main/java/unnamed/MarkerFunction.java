package unnamed;

import kotlin.Function;

/**
 * Adds no members; it only tags a Function<Object> type.
 */
public interface MarkerFunction extends Function<Object> {
}
