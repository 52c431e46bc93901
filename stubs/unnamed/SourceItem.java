// Stand-in for okio.BufferedSource (a source that can look ahead) under the name the code uses.
package unnamed;

import java.io.IOException;

public interface SourceItem extends OkioSource {
    /** rangeEquals: whether the bytes from offset are bytes (reading ahead as needed). */
    boolean matchesAt(long offset, byte[] bytes) throws IOException;
}
