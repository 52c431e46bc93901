// Stand-in for the outlined data-class hash step: (acc + hash(value)) * multiplier.
package unnamed;

public final class Hashing {
    private Hashing() {
    }

    public static int combine(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
