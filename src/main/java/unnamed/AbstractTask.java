package unnamed;

/**
 * Base for TaskMarker implementations that adds no members of its own.
 */
public abstract class AbstractTask implements TaskMarker {
}
