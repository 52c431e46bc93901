/*
 * Measures and checks UTF-8 encodings of Java strings. The encoder variant is chosen once at class
 * load from three platform checks. utf8Length counts encoded bytes and rejects unpaired surrogates
 * and totals beyond int range. The combine helpers and utf8ChunkAt pack a lead byte and up to two
 * following bytes into one int, or return -1 when a byte is above its threshold.
 */
package unnamed;

public abstract class Utf8Util
{
    public static final Utf8Encoder utf8Encoder;

    static {
        utf8Encoder = ((NativeEnv.unsafeAvailable && NativeEnv.littleEndian && !Vm.isCompatible()) ? new Utf8EncoderImpl((byte)1) : new Utf8EncoderImpl((byte)0));
    }

    public static int utf8Length(final String s) {
        final int length = s.length();
        int n = 0;
        // Skips the leading chars below 0x80. Each char costs one byte, which the starting value
        // of length already covers.
        while (n < length && s.charAt(n) < '\u0080') {
            ++n;
        }
        int index = length;
        while (n < length) {
            final char char1 = s.charAt(n);
            if (char1 < '\u0800') {
                // adds one extra byte for chars from 0x80 on
                index += 127 - char1 >>> 31;
                ++n;
            }
            else {
                // From the first char at 0x800 or above, this loop handles the rest of the string:
                // such chars add 2, and a surrogate pair adds 2 once and skips its low half. For
                // example, "a€😀" has length 4, and the euro sign and the pair each add 2, giving
                // 8.
                final int length2 = s.length();
                int index2 = 0;
                while (n < length2) {
                    final char char2 = s.charAt(n);
                    if (char2 < '\u0800') {
                        index2 += 127 - char2 >>> 31;
                    }
                    else {
                        index2 += 2;
                        if ('\ud800' <= char2 && char2 <= '\udfff') {
                            // A surrogate whose code point is below 65536 has no partner, and it
                            // is reported with its index.
                            if (Character.codePointAt(s, n) < 65536) {
                                throw new UnpairedSurrogateException(n, length2);
                            }
                            ++n;
                        }
                    }
                    ++n;
                }
                index += index2;
                break;
            }
        }
        // A total that wrapped past Integer.MAX_VALUE reads as smaller than length, so the message
        // adds 2^32 to show the true count.
        if (index < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (index + 4294967296L));
        }
        return index;
    }

    public static int combineTwoBytes(final int n, final int n2) {
        if (n > -12 || n2 > -65) {
            return -1;
        }
        // The lead byte is XOR-ed with the second byte shifted into bits 8 and up.
        return (n ^ n2 << 8);
    }

    public static int combineThreeBytes(final int n, final int n2, final int n3) {
        if (n > -12 || n2 > -65 || n3 > -65) {
            return -1;
        }
        return (n ^ n2 << 8 ^ n3 << 16);
    }

    public static int utf8ChunkAt(final byte[] buffer, final int n, final int n2) {
        final byte b = buffer[n - 1];
        // The number of bytes after the lead byte, n2 - n, picks the combiner: 0, 1 or 2. For
        // example, n 5 and n2 7 combine buffer[4] to buffer[6], and any other count throws
        // AssertionError.
        final int n3 = n2 - n;
        if (n3 != 0) {
            if (n3 != 1) {
                if (n3 != 2) {
                    throw new AssertionError();
                }
                return combineThreeBytes(b, buffer[n], buffer[n + 1]);
            }
            else {
                return combineTwoBytes(b, buffer[n]);
            }
        }
        else {
            // With no following bytes, the lead byte itself is returned, unless it is above -12.
            if (b > -12) {
                return -1;
            }
            return b;
        }
    }
}
