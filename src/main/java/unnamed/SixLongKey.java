/*
 * Value key of six longs, compared field by field with PackedLongs.areEqual and hashed by chaining
 * all six.
 */
package unnamed;

public final class SixLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public SixLongKey(long first, long second, long third, long fourth, long fifth, long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SixLongKey)) {
            return false;
        }
        SixLongKey otherKey = (SixLongKey) other;
        // Equal only when all six pairs pass areEqual; hashCode must stay consistent with that
        // test.
        return PackedLongs.areEqual(this.first, otherKey.first)
                && PackedLongs.areEqual(this.second, otherKey.second)
                && PackedLongs.areEqual(this.third, otherKey.third)
                && PackedLongs.areEqual(this.fourth, otherKey.fourth)
                && PackedLongs.areEqual(this.fifth, otherKey.fifth)
                && PackedLongs.areEqual(this.sixth, otherKey.sixth);
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash times 31 and folds in the second through fifth with
        // Hashing.combine. The sixth field's hash is then added without a further multiply.
        int result = Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Long.hashCode(first) * 31, 31, second), 31, third), 31, fourth), 31, fifth);
        return Long.hashCode(sixth) + result;
    }
}
