// Stand-in for an unidentified library value under the name the code uses.
package unnamed;

public interface PredicateInput {
}
