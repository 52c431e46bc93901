/*
 * Serializable wrapper for a long array whose equality, hash and text follow the array contents,
 * not its identity. Both constructors keep the given array itself, so later writes to it change
 * what equals, hashCode and toString see.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.Serializable;

@Serializable
public final class LongArrayValue implements CompanionHolder {
    public final long[] value;
    public static final SerializerAccessor Companion = new SerializerAccessor();

    public LongArrayValue(long[] j) {
        this.value = j;
    }

    // Bit 0 of seenMask tells whether value was present.
    public LongArrayValue(int seenMask, long[] value) {
        // If bit 0 is clear, RangeRandom.J is called; should it return, throw null raises
        // NullPointerException.
        if (1 != (seenMask & 1)) {
            PluginExceptions.throwMissingField(seenMask, 1, LongArrayValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object thing) {
        if (this == thing) {
            return true;
        }
        if (!(thing instanceof LongArrayValue)) {
            return false;
        }
        LongArrayValue longArrayValue = (LongArrayValue) thing;
        // Two instances holding different arrays with the same elements, such as {1, 2} twice, are
        // equal; two null arrays are equal too.
        if (!Arrays.equals(this.value, longArrayValue.value)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        // For {1, 2} this yields LongArrayValue(value=[1, 2]).
        return "LongArrayValue(value=" + Arrays.toString(this.value) + ")";
    }
}
