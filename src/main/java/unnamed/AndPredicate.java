/*
 * Combines a list of Condition objects into one that holds only when each member holds. Members
 * are checked in list order and the check stops at the first failure, so an empty list always
 * yields true. Equality, hashing and text all derive from the list alone.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements Condition, Serializable {
    public final List predicates;

    public AndPredicate(List predicates) {
        this.predicates = predicates;
    }

    @Override
    public final boolean apply(Object input) {
        for (int i = 0; i < predicates.size(); i++) {
            if (!((Condition) predicates.get(i)).apply(input)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            AndPredicate that = (AndPredicate) obj;
            return predicates.equals(that.predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the list's hash; since equals compares only the lists, equal
        // predicates still hash alike.
        return predicates.hashCode() + 0x12472c2c;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Predicates.and(");
        boolean first = true;
        // Two members give Predicates.and(a,b), with commas only between elements.
        for (Object predicate : predicates) {
            if (!first) {
                builder.append(',');
            }
            builder.append(predicate);
            first = false;
        }
        return builder.append(')').toString();
    }
}
