// Stand-in for Coil's SourceImageSource (ImageSource(source, cacheDirectory, metadata)) under the name the code uses.
package unnamed;

import java.io.IOException;

public final class BufferedImageSource extends StreamSource {
    private final SourceItem source;
    /** Gives the cache directory (a file copy is made there only when asked for a file). */
    public final ContextTask cacheDirectory;
    public final Object metadata;

    public BufferedImageSource(SourceItem source, ContextTask cacheDirectory, Object metadata) {
        this.source = source;
        this.cacheDirectory = cacheDirectory;
        this.metadata = metadata;
    }

    @Override
    public SourceItem openBuffer() {
        return source;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
