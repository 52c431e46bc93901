// Stand-in for ZXing's UPCEANReader static helpers (package-private in com.google.zxing.oned): hands on to the real ones.
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class BarcodeScanner {
    private static final Class<?> READER = ZxingInternals.type("UPCEANReader");
    private static final Method FIND_GUARD = ZxingInternals.method(READER, "findGuardPattern",
            BitArray.class, int.class, boolean.class, int[].class, int[].class);
    private static final Method DECODE_DIGIT = ZxingInternals.method(READER, "decodeDigit",
            BitArray.class, int[].class, int.class, int[][].class);

    /** UPCEANReader.L_AND_G_PATTERNS: the ten L patterns followed by the ten G (mirrored) patterns. */
    public static final int[][] DIGIT_PATTERNS = lAndGPatterns();

    private BarcodeScanner() {
    }

    private static int[][] lAndGPatterns() {
        try {
            Field f = READER.getDeclaredField("L_AND_G_PATTERNS");
            f.setAccessible(true);
            return (int[][]) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Start and end offsets of the first run of pattern at or after rowOffset; counters is scratch space of pattern's length. */
    public static int[] findGuardPattern(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern, int[] counters)
            throws NotFoundException {
        return (int[]) ZxingInternals.invoke(FIND_GUARD, null, row, rowOffset, whiteFirst, pattern, counters);
    }

    /** Index in patterns of the best match for the four runs starting at rowOffset (counters receives the run lengths). */
    public static int decodeDigit(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        return (Integer) ZxingInternals.invoke(DECODE_DIGIT, null, row, counters, rowOffset, patterns);
    }
}
