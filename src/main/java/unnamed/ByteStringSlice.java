/*
 * A ByteString view over a window of a shared byte array, given by offset and length. Reads,
 * hashing, output and substring all shift their indices by offset. Substring makes another slice
 * over the same array, and an empty range returns the shared EMPTY value. Equality compares bytes
 * directly when the other side also exposes an array.
 */
package unnamed;

public final class ByteStringSlice extends ByteString {

    public final byte[] bytes;

    public final int offset;

    public final int length;

    public ByteStringSlice(byte[] bytes, int offset, int length) {

        super();
        // Runs before any field is set, with the end index offset + length and the array length.
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void copyTo(int index, byte[] target) {
        // Copies index bytes, starting at this slice's offset, into the start of target; index is
        // used as the count.
        System.arraycopy(bytes, offset, target, 0, index);
    }

    @Override
    public final boolean equalsTo(ByteString other) {

        // Only the two array-backed types take the direct byte comparison; any other ByteString is
        // asked to compare itself against this slice.
        boolean flag = other instanceof LiteralByteString || other instanceof ByteStringSlice;
        if (!flag) {
            return other.equalsTo(this);
        } else {

            int size = other.size();
            int size2 = this.length;
            if (size2 > size) {

                throw new IllegalArgumentException("Length too large: " + size2 + size2);
            } else if (size2 > other.size()) {

                throw new IllegalArgumentException(StringHelper.builder(size2, "Ran off end of other: 0, ", ", ").append(other.size()).toString());
            } else {

                byte[] bytes = this.bytes;
                // Start position in this slice's backing array; size2 bytes are compared from
                // here.
                int i = this.offset + 0;
                byte[] bytes2;
                int j;
                if (other instanceof LiteralByteString) {

                    j = 0;
                    bytes2 = ((LiteralByteString) other).bytes;
                    return equalsRange(i, j, size2, bytes,  bytes2);
                }
                if (other instanceof ByteStringSlice) {

                    // Another slice is read from its own offset in its own array.
                    j = ((ByteStringSlice) other).offset + 0;
                    bytes2 =  ((ByteStringSlice) other).bytes;
                    return equalsRange(i, j, size2, bytes, bytes2);
                } else {

                    return other.substring(0, size2).equals(substring(i, size2 + i));
                }
            }
        }
    }

    @Override
    public final byte byteAt(int index) {
        // The index is relative to the slice: with offset 10, index 2 reads bytes[12].
        return this.bytes[this.offset + index];
    }

    @Override
    public final int partialHash(int h, int limit) {

        byte[] bytes = this.bytes;
        int offset = this.offset;
        // Hashing starts at this slice's offset in the shared array.
        return Hashing.partialHash(h, offset, limit, bytes);
    }

    @Override
    public final ByteString substring(int beginIndex, int endIndex) {

        // The result is used as the new length: zero returns EMPTY, otherwise the slice starts at
        // offset + beginIndex. For example, offset 10 and beginIndex 2 start the new slice at 12.
        int len = ByteString.checkRange(beginIndex, endIndex, this.length);
        ByteString result;
        if (len == 0) {
            result = ByteString.EMPTY;
        } else {
            int newOffset = this.offset;
            beginIndex += newOffset;
            result =  new ByteStringSlice(this.bytes, beginIndex, len);
        }
        return result;
    }

    @Override
    public final void writeTo(ByteOutput out) {

        out.write(this.bytes, this.offset, this.length);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
