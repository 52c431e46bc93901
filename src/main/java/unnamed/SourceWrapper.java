/*
 * Adapts a SourceItem to OkioSource by forwarding reads and close unchanged. Byte counts,
 * end-of-stream results and IOExceptions therefore come straight from the wrapped source.
 */
package unnamed;

public final class SourceWrapper implements OkioSource {
    public final SourceItem source;

    public SourceWrapper(SourceItem source) {
        this.source = source;
    }

    /** Hands reads on to the wrapped source. */
    @Override
    public int read(byte[] buffer, int offset, int length) throws java.io.IOException {
        return source.read(buffer, offset, length);
    }

    @Override
    public void close() throws java.io.IOException {
        source.close();
    }
}
