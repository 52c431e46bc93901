// Stand-in for ZXing's UPC/EAN extension readers (package-private UPCEANExtension5Support, flag 0, and UPCEANExtension2Support, flag 1), with the scratch buffer and counters the merged fallback reuses.
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import java.lang.reflect.Method;

public final class ExtensionDecoder {
    /** Digits decoded so far (decodeRowStringBuffer). */
    public final StringBuilder buffer = new StringBuilder();
    /** Run lengths of the current digit (decodeMiddleCounters). */
    public final int[] counters = new int[4];
    private final Object reader;
    private final Method decodeRow;

    public ExtensionDecoder(byte flag) {
        Class<?> type = ZxingInternals.type(flag == 1 ? "UPCEANExtension2Support" : "UPCEANExtension5Support");
        this.reader = ZxingInternals.newInstance(type);
        this.decodeRow = ZxingInternals.method(type, "decodeRow", int.class, BitArray.class, int[].class);
    }

    /** Reads the extension whose start guard spans extensionStartRange on this row. */
    public Result decodeRow(int rowNumber, BitArray row, int[] extensionStartRange) throws NotFoundException {
        return (Result) ZxingInternals.invoke(decodeRow, reader, rowNumber, row, extensionStartRange);
    }
}
