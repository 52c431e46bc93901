// Stand-in for okio.Source (read bytes, close) under the name the code uses.
package unnamed;

import java.io.IOException;

public interface OkioSource {
    /** Reads up to length bytes into buffer at offset; -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
