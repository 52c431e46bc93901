// Stand-in for the (unidentified) library enum of the second part of a picker selection key (PairKey.second): compared by identity.
package unnamed;

public enum KeyKind {
}
