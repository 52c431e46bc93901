/*
 * Wraps a child SampleStream and applies the parent ClippingMediaPeriod's clip bounds. While the
 * parent has a pending discontinuity, reads and skips return -3 and isReady is false. Once a
 * buffer at or past endPosition is read, the wrapper marks end of stream and answers every later
 * read with -4 and flags 4 without asking the child. An endPosition of Long.MIN_VALUE means no end
 * clip.
 */
package unnamed;

public final class SampleStreamWrapper implements SampleStream {
    public boolean sentEndOfStream;
    public final ClippingMediaPeriod parent;
    public final SampleStream childStream;
    public final boolean replaceFlags;

    public SampleStreamWrapper(ClippingMediaPeriod parent, SampleStream childStream, boolean replaceFlags) {
        this.parent = parent;
        this.childStream = childStream;
        this.replaceFlags = replaceFlags;
    }

    @Override
    public final int readData(VariantHolder holder, SampleBuffer buffer, int readFlags) {
        ClippingMediaPeriod parent = this.parent;
        if(parent.hasPendingDiscontinuity()) {
            return -3;
        }
        if(this.sentEndOfStream) {
            buffer.flags = 4;
            return -4;
        }
        long bufferedPosition = parent.getBufferedPosition();
        int result = this.childStream.readData(holder, buffer, readFlags);
        // Any child result other than -3 clears the parent's pending discontinuity position back
        // to its sentinel.
        if(parent.pendingDiscontinuityPosition != -9223372036854775807L && result != -3) {
            parent.pendingDiscontinuityPosition = -9223372036854775807L;
        }
        if(result == -5) {
            long startPosition = parent.startPosition;
            long endPosition = parent.endPosition;
            MediaFormat format = (MediaFormat)holder.first;
            format.getClass();
            int encoderPadding = format.encoderPadding;
            int encoderDelay = format.encoderDelay;
            // Drop encoder delay/padding that the clipping makes meaningless
            if(encoderDelay != 0 || encoderPadding != 0) {
                // Delay is zeroed when the clip starts after 0, and padding is zeroed when an end
                // clip exists, e.g. start 1000 with no end keeps only the padding.
                int newDelay = startPosition != 0L ? 0 : encoderDelay;
                int newPadding = endPosition != Long.MIN_VALUE ? 0 : encoderPadding;
                MediaFormatBuilder builder = format.buildUpon();
                builder.encoderDelay = newDelay;
                builder.encoderPadding = newPadding;
                holder.first = new MediaFormat(builder);
            }
            return -5;
        }
        long endPosition = parent.endPosition;
        // Ends the stream when a read buffer's time reaches endPosition, or when nothing was read,
        // the parent had buffered to Long.MIN_VALUE and the buffer is not waiting for keys.
        if(endPosition != Long.MIN_VALUE && (result == -4 && buffer.timeUs >= endPosition || result == -3 && bufferedPosition == Long.MIN_VALUE && !buffer.waitingForKeys)) {
            buffer.clear();
            buffer.flags = 4;
            this.sentEndOfStream = true;
            return -4;
        }
        return result;
    }

    @Override
    public final boolean isReady() {
        return !this.parent.hasPendingDiscontinuity() && this.childStream.isReady();
    }

    @Override
    public final int streamFlags() {
        int flags = this.childStream.streamFlags();
        if(this.parent.endPosition != Long.MIN_VALUE) {
            flags |= 1;
        }
        // With replaceFlags, bit 2 is cleared and bit 4 is set, e.g. 2 becomes 4, or 5 when an end
        // clip adds bit 1.
        return this.replaceFlags ? flags & ~2 | 4 : flags;
    }

    @Override
    public final void maybeThrowError() {
        this.childStream.maybeThrowError();
    }

    @Override
    public final int skipData(long position) {
        if(this.parent.hasPendingDiscontinuity()) {
            return -3;
        }
        return this.childStream.skipData(position);
    }
}
