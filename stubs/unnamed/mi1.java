// Stand-in for a Room invalidation strategy passed to a DAO helper (R8 mi1).
package unnamed;

public interface mi1 {
}
