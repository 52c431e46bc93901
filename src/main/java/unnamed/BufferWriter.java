/*
 * Writes bytes into a wrapped ByteBuffer, advancing its position with each put. Multi-byte
 * integers go least significant byte first, one byte at a time, so the byte order chosen in the
 * constructor does not change them.
 */
package unnamed;

import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferWriter {

    public ByteBuffer buffer;

    public BufferWriter(ByteBuffer byteBuffer, byte p) {
        // mode 1 switches the buffer to big-endian order, any other mode rewinds it
        switch (p) {
            case 1:
                this.buffer = byteBuffer;
                this.buffer.order(ByteOrder.BIG_ENDIAN);
                break;
            default:
                this.buffer = byteBuffer;
                // Writing restarts at index 0, and the buffer keeps whatever order it already had.
                this.buffer.position(0);
                break;
        }
    }

    /**
     * Bytes left before the limit: limit 100 at position 96 gives 4.
     */
    public final int remaining() {
        return this.buffer.limit() - this.buffer.position();
    }

    public final void putByte(byte b) {
        this.buffer.put(b);
    }

    public final void putFourCc(String src) {
        // Null, empty or wrong-length strings still advance the position by four, so later fields
        // keep their offsets.
        if (TextUtils.isEmpty(src) || src.length() != 4) {
            this.buffer.position(this.buffer.position() + 4);
            return;
        }
        // Only each char's low 8 bits are written; higher bits are dropped.
        putByte((byte) (src.charAt(0) & 0xFF));
        putByte((byte) (src.charAt(1) & 0xFF));
        putByte((byte) (src.charAt(2) & 0xFF));
        putByte((byte) (src.charAt(3) & 0xFF));
    }

    /**
     * For 0x123456 this writes 0x56, 0x34, 0x12; the top byte of i is not written.
     */
    public final void putInt24(int i) {
        putByte((byte) (i & 0xFF));
        putByte((byte) ((i >> 8) & 0xFF));
        putByte((byte) ((i >> 16) & 0xFF));
    }

    public final void putInt32(int i) {
        putByte((byte) (i & 0xFF));
        putByte((byte) ((i >> 8) & 0xFF));
        putByte((byte) ((i >> 16) & 0xFF));
        putByte((byte) ((i >> 24) & 0xFF));
    }

    public final void skip(int amount) {
        if (amount >= 0) {
            this.buffer.position(this.buffer.position() + amount);
            return;
        }
        // A negative amount is passed to Requirements.fail rather than moving the position.
        Requirements.fail(StringConcat.of("Cannot skip negative amount: ", amount));
    }

    public BufferWriter() {}

}
