/*
 * Reads an InputStream to its end into a single byte array. readAllBytes fills a queue of growing
 * chunks and counts the bytes actually stored. concatChunks then joins the chunks into an array of
 * exactly that length.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {

    /**
     * Takes chunks in queue order. The first chunk is returned as is when its length equals
     * totalLength; otherwise it is copied into a totalLength array and later chunks are appended,
     * using only the needed prefix of the last one. For chunks of 128 and 512 bytes and
     * totalLength 300, 128 bytes are copied and then 172. An empty queue yields an empty array.
     */
    public static byte[] concatChunks(ArrayDeque<byte[]> chunks, int totalLength) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }

        byte[] result = chunks.remove();
        if (result.length == totalLength) {
            return result;
        }

        int remaining = totalLength - result.length;
        result = Arrays.copyOf(result, totalLength);

        while (remaining > 0) {
            byte[] chunk = chunks.remove();
            int chunkSize = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, chunkSize);
            remaining -= chunkSize;
        }

        return result;
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        int bufferSize = 128;
        // Caps the total size somewhat below Integer.MAX_VALUE so the result still fits in one
        // array.
        int remaining = Integer.MAX_VALUE - 8;
        int totalBytesRead = 0;
        ArrayDeque<byte[]> chunks = new ArrayDeque<>(20);

        while (totalBytesRead < remaining) {
            // Chunk sizes grow 128, 512, 2048, 8192, then double: each size is multiplied by 4
            // while below 4096 and by 2 after that.
            int chunkSize = Math.min(bufferSize, remaining - totalBytesRead);
            byte[] chunk = new byte[chunkSize];
            chunks.add(chunk);
            int bytesRead = 0;

            while (bytesRead < chunkSize) {
                int result = inputStream.read(chunk, bytesRead, chunkSize - bytesRead);
                if (result == -1) {
                    // End of stream may come partway through a chunk. totalBytesRead counts only
                    // stored bytes, so concatChunks drops the unfilled tail.
                    return concatChunks(chunks, totalBytesRead);
                }
                bytesRead += result;
                totalBytesRead += result;
            }

            bufferSize = Numbers.saturatedCast((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
        }

        // Once the cap is reached, one extra read checks whether more data exists, and any extra
        // byte ends in OutOfMemoryError.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }

        return concatChunks(chunks, totalBytesRead);
    }
}
