// Stand-in for the HashSet that kotlin's distinct() fills (inlined) under the name the code uses.
package unnamed;

import java.util.HashSet;

/** The elements seen so far: accept is true for an element not seen before, and remembers it. */
public final class DistinctFilter {
    private final HashSet<Object> seen;

    public DistinctFilter(int expectedSize) {
        seen = new HashSet<>(Math.max(16, expectedSize * 2));
    }

    public boolean accept(Object element) {
        return seen.add(element);
    }
}
