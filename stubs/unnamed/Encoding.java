// Stand-in for protobuf-javalite's Internal.UTF_8 charset under the name MessageBuilder uses.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Encoding {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    private Encoding() {
    }
}
