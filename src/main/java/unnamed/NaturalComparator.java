/*
 * Compares Comparable values in natural order when direction is 0, and in reverse for any other
 * byte by swapping the operands. reversed switches between the two shared instances.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalComparator implements Comparator {
    public static final NaturalComparator naturalOrder = new NaturalComparator((byte) 0);
    public static final NaturalComparator reverseOrder = new NaturalComparator((byte) 1);
    public final byte direction;

    public NaturalComparator(byte direction) {
        this.direction = direction;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        if (direction != 0) {
            Comparable first = (Comparable) object1;
            Comparable second = (Comparable) object2;

            // Null arguments throw NullPointerException before any comparison.
            first.getClass();
            second.getClass();

            // Example: compare(1, 2) returns 2.compareTo(1), which is positive, so 2 sorts first.
            return second.compareTo(first);
        }

        Comparable first = (Comparable) object1;
        Comparable second = (Comparable) object2;

        first.getClass();
        second.getClass();

        return first.compareTo(second);
    }

    @Override
    public final Comparator reversed() {
        if (direction != 0) {
            return NaturalComparator.naturalOrder;
        }

        return NaturalComparator.reverseOrder;
    }
}
