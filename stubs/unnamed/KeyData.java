// Stand-in for the (unidentified) library value type of the first part of a picker selection key (PairKey.first): compared by equals.
package unnamed;

public interface KeyData {
}
