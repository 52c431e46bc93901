/*
 * Locates timestamps in a byte stream by scanning forward for a two-byte sync word and letting
 * TimestampUtil.matchesSync check the header that follows. searchForTimestamp moves the input one
 * byte at a time until a match or until it is within 6 bytes of the end; seekTo runs it twice,
 * skipping ahead in between, and turns the two timestamps into a SeekPoint relative to the target.
 * The scratch buffer is shared across calls, and its value is what searchForTimestamp returns
 * after a match.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.nio.ByteOrder;

public final class TimestampSeeker implements SeekMap {
    public final TimestampReader timestampReader;
    public final int syncByte;
    public final ScratchBuffer scratch = new ScratchBuffer(0);

    public TimestampSeeker(TimestampReader timestampReader, int syncByte) {
        this.timestampReader = timestampReader;
        this.syncByte = syncByte;
    }

    public final long searchForTimestamp(ExtractorInput input) throws EOFException, InterruptedIOException, ParserException, EndOfStreamException, UnsupportedFormatException, ResourceException, MediaFormatException, ParseFailureException {
        boolean matchesSync;
        long length = input.length;
        while (true) {
            // Stops 6 bytes short of the end, e.g. with length 100 no sync word is tried at
            // position 94 or later; length is read once.
            if (input.getPosition() >= length - 6) {
                break;
            }
            long position = input.getPosition();
            ParsableByteArrayS parsableByteArrayS = new ParsableByteArrayS(17);
            input.peekFully(parsableByteArrayS.data, 0, 2, false);
            // The two peeked bytes are read big-endian, e.g. 0x12 0x34 gives 0x1234, before the
            // comparison with syncByte.
            char c = parsableByteArrayS.getChar(0, ByteOrder.BIG_ENDIAN);
            if (c == this.syncByte) {
                // Read up to 15 more header bytes after the two sync bytes.
                byte[] data = parsableByteArrayS.data;
                int bytesRead;
                int count;
                // Fills data[2..16], which is why the buffer holds 17 bytes; an end of input (-1)
                // stops early with fewer bytes read.
                for (bytesRead = 0; bytesRead < 15; bytesRead += count) {
                    count = input.read(data, 2 + bytesRead, 15 - bytesRead);
                    if (count == -1) {
                        break;
                    }
                }
                parsableByteArrayS.setPosition(bytesRead + 2);
                input.peekOffset = 0;
                // Done on both branches, so the next step starts from the same input state whether
                // or not the sync word matched.
                input.skipFully((int) (position - input.readPosition), false);
                matchesSync = TimestampUtil.matchesSync(parsableByteArrayS, this.timestampReader, this.syncByte, this.scratch);
            } else {
                input.peekOffset = 0;
                input.skipFully((int) (position - input.readPosition), false);
                matchesSync = false;
            }
            if (matchesSync) {
                break;
            }
            // No match at this position: advance one byte and try again.
            input.skipFully(1, false);
        }
        if (input.getPosition() >= length - 6) {
            // Skips the remaining tail and returns the reader's current timestampUs instead of a
            // matched value.
            input.skipFully((int) (length - input.getPosition()), false);
            return this.timestampReader.timestampUs;
        }
        return this.scratch.value;
    }

    @Override
    public final SeekPoint seekTo(ExtractorInput extractorInput, long targetTimestamp) throws EOFException, InterruptedIOException, ParserException, EndOfStreamException, UnsupportedFormatException, ResourceException, MediaFormatException, ParseFailureException {
        long startPosition = extractorInput.readPosition;
        // First search from the current position; position records where it stopped.
        long searchForTimestamp = searchForTimestamp(extractorInput);
        long position = extractorInput.getPosition();
        // Skips at least 6 bytes, or minSize if larger, so the second search starts past the first
        // one's stopping point.
        extractorInput.skipFully(Math.max(6, this.timestampReader.minSize), false);
        long searchForTimestamp2 = searchForTimestamp(extractorInput);
        long position2 = extractorInput.getPosition();
        // Trace for target 500: first 100 and second 300 gives (-2, 300, position2); first 600 and
        // second 700 gives (-1, 600, startPosition); first 400 and second 700 gives (0, the fixed
        // constant, position). When the first is above and the second at or below the target, -2
        // is chosen.
        return (searchForTimestamp > targetTimestamp || searchForTimestamp2 <= targetTimestamp) ? searchForTimestamp2 <= targetTimestamp ? new SeekPoint(-2, searchForTimestamp2, position2) : new SeekPoint(-1, searchForTimestamp, startPosition) : new SeekPoint(0, -9223372036854775807L, position);
    }
}
