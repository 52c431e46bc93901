// Stand-in for the kotlin stdlib throw helper for an exhausted iterator.
package unnamed;

import java.util.NoSuchElementException;

public final class ExhaustedIterator {
    private ExhaustedIterator() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
