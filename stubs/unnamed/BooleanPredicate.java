// Stand-in for an unidentified library predicate under the name the code uses: b(value) gives a Boolean.
package unnamed;

public interface BooleanPredicate {
    Object b(Object value);
}
