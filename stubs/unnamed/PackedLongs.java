// Stand-in for kotlin's ULong / Compose Color value-class equality (equals-impl0) on packed longs.
package unnamed;

public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
