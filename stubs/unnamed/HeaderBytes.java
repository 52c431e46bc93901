// Stand-in for coil-gif's GIF header signatures (GIF87a, GIF89a) under the name the code uses.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class HeaderBytes {
    private HeaderBytes() {
    }

    public static final byte[] SIGNATURE_ONE = "GIF87a".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] SIGNATURE_TWO = "GIF89a".getBytes(StandardCharsets.US_ASCII);
}
