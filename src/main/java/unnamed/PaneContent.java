package unnamed;

import kotlin.Function;

/** A marker interface. */
public interface PaneContent extends Function<Object> {}
