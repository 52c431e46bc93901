// Stand-in for Guava's ImmutableList static factory under the name the code uses.
package unnamed;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    /** ImmutableList.builder(). */
    public static ImmutableListBuilder k() {
        return new ImmutableListBuilder();
    }
}
