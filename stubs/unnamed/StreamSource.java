// Stand-in for Coil's ImageSource (a source of image bytes) under the name the code uses.
package unnamed;

import java.io.IOException;

public abstract class StreamSource {
    /** source(): the bytes, buffered. */
    public abstract SourceItem openBuffer();

    public abstract void close() throws IOException;
}
