/*
 * Resets a Writer, sets its offset, and wraps the writer's held byte array in a BufferWriter
 * inside a new Request. It then encodes and sends that request, and flushes afterwards only when
 * asked to. An IOException from these steps is printed, not rethrown.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ByteBufferWriteTask implements Runnable {

    public final Writer writer;

    public final int offset;

    public final boolean flush;

    public ByteBufferWriteTask(Writer writer, int offset, boolean flush) {

        this.writer = writer;
        this.offset = offset;
        this.flush = flush;
    }

    @Override
    public final void run() {
        Writer target = this.writer;
        // The offset is assigned after reset, so this task's value is the one in place when
        // encoding runs.
        target.reset();

        try {
            target.offset = this.offset;
            DataHolder data = target.data;
            // The cast of data.data must hold; any other type throws ClassCastException, which the
            // IOException handler does not catch.
            BufferWriter bufferWriter = new BufferWriter(Objects.requireNonNull(ByteBuffer.wrap((byte[]) data.data)), (byte)0);
            Request request = new Request();
            request.writer = bufferWriter;
            target.send(target.encode(request));
            if (this.flush) {
                target.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
