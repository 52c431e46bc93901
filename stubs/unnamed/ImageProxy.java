// Stand-in for CameraX's ImageProxy: one YUV frame of the camera; only the Y (luminance) plane is filled, as the QR analyzer reads only that.
package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageProxy implements AutoCloseable {
    /** A decoded picture: width x height luminance bytes, row after row. */
    public static final class Frame {
        public final int width;
        public final int height;
        public final byte[] luminance;

        public Frame(int width, int height, byte[] luminance) {
            this.width = width;
            this.height = height;
            this.luminance = luminance;
        }
    }

    /** ImageProxy.PlaneProxy. */
    public static final class Plane {
        public final ByteBuffer buffer;
        public final int rowStride;
        public final int pixelStride;

        Plane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }
    }

    public final int width;
    public final int height;
    public final Plane[] planes;
    /** When the frame was taken (System.nanoTime). */
    public final long timestamp;
    private final Runnable onClose;
    private final AtomicBoolean closed = new AtomicBoolean();

    ImageProxy(Frame frame, long timestamp, Runnable onClose) {
        this.width = frame.width;
        this.height = frame.height;
        this.planes = new Plane[]{new Plane(ByteBuffer.wrap(frame.luminance).asReadOnlyBuffer(), frame.width, 1)};
        this.timestamp = timestamp;
        this.onClose = onClose;
    }

    /** Gives the frame back to the camera, which then may deliver the next one. */
    @Override
    public void close() {
        if (closed.compareAndSet(false, true)) {
            onClose.run();
        }
    }
}
