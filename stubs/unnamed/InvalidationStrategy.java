// Stand-in for a Room invalidation strategy passed to a DAO helper.
package unnamed;

public interface InvalidationStrategy {
}
