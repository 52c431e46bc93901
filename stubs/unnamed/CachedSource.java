// Stand-in for okio's RealBufferedSource (Okio.buffer(source)) under the name the code uses.
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/** Buffers the bytes read ahead from its source, serving them to later reads. */
public final class CachedSource implements SourceItem {
    private final OkioSource source;
    private byte[] buffer = new byte[0];
    private int start;
    private int end;

    public CachedSource(OkioSource source) {
        this.source = source;
    }

    private boolean request(long count) throws IOException {
        while (end - start < count) {
            if (end == buffer.length) {
                buffer = Arrays.copyOf(buffer, Math.max(64, buffer.length * 2));
            }
            int read = source.read(buffer, end, buffer.length - end);
            if (read < 0) {
                return false;
            }
            end += read;
        }
        return true;
    }

    @Override
    public boolean matchesAt(long offset, byte[] bytes) throws IOException {
        if (!request(offset + bytes.length)) {
            return false;
        }
        for (int i = 0; i < bytes.length; i++) {
            if (buffer[start + (int) offset + i] != bytes[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        if (start == end) {
            return source.read(target, offset, length);
        }
        int count = Math.min(length, end - start);
        System.arraycopy(buffer, start, target, offset, count);
        start += count;
        return count;
    }

    /**
     * Closing only closes the underlying source, unlike okio's buffered source, which also clears
     * its buffer and then throws IllegalStateException on any later read.
     */
    @Override
    public void close() throws IOException {
        source.close();
    }
}
