// Stand-in for the kotlin stdlib throw helper for an exhausted iterator.
package unnamed;

import java.util.NoSuchElementException;

public final class AbstractList7 {
    private AbstractList7() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
