// Stand-in for Guava's ImmutableList static factory as R8 named it.
package unnamed;

public final class jr2 {
    private jr2() {
    }

    /** ImmutableList.builder(). */
    public static fr2 k() {
        return new fr2();
    }
}
