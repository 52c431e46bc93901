/*
 * Response body backed by a file path. getBufferedSource returns the stored SourcePath, while
 * getReader opens that path through the FileSystem once and caches the resulting CachedSource for
 * later calls. close, getBufferedSource and getReader are synchronized and share the closed flag
 * and the cached reader. After close, both accessors throw IllegalStateException; close itself
 * quietly closes the cached reader and the optional Closeable.
 */
package unnamed;

import java.io.Closeable;

public final class FileResponseBody extends ResponseBodyBase {
    public final Closeable closeable;
    public boolean closed;
    public final FileSystem fileSystem;
    public final String path;
    public final SourcePath source;
    public CachedSource cachedReader;

    public FileResponseBody(SourcePath source, FileSystem fileSystem, String path, Closeable closeable) {
        this.source = source;
        this.fileSystem = fileSystem;
        this.path = path;
        this.closeable = closeable;
    }

    @Override
    public synchronized void close() {
        this.closed = true;
        if (this.cachedReader != null) {
            Closer.closeQuietly(this.cachedReader);
        }
        if (this.closeable != null) {
            Closer.closeQuietly(this.closeable);
        }
    }

    @Override
    public synchronized SourcePath getBufferedSource() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        return this.source;
    }

    @Override
    public SourcePath source() {
        return getBufferedSource();
    }

    @Override
    public synchronized BufferedSource getReader() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        CachedSource cachedSource = this.cachedReader;
        if (cachedSource != null) {
            return cachedSource;
        }
        // The source is opened lazily on the first call only. Later calls return the same reader
        // until close.
        Source source = this.fileSystem.openSource(this.source);
        source.getClass();
        CachedSource cachedSource2 = new CachedSource(source);
        this.cachedReader = cachedSource2;
        return cachedSource2;
    }
}
