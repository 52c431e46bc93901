// Stand-in for kotlin.enums.EnumEntriesKt.enumEntries under the name the code uses.
package unnamed;

public final class Enums {
    private Enums() {
    }

    public static <E extends Enum<E>> EnumEntries entriesOf(E[] values) {
        return new EnumEntries(kotlin.enums.EnumEntriesKt.enumEntries(values));
    }
}
