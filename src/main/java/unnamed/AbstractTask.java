package unnamed;

/**
 * Base for xp1 implementations that adds no members of its own.
 */
public abstract class AbstractTask implements xp1 {
}
