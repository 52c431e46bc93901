/*
 * Int-backed value type: equality and the hash use only the value, and toString wraps
 * IntNames.format(value) in StreamFormat(...). The static asString lets a raw int be formatted
 * without creating an instance.
 */
package unnamed;

public final class StreamFormat {
    public final int value;

    public StreamFormat(int i) {
        this.value = i;
    }

    public static String asString(int i) {
        return ComposerUtils.concat("StreamFormat(", IntNames.format(i), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StreamFormat) {
            int i = ((StreamFormat) obj).value;
            return this.value == i;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return asString(this.value);
    }
}
