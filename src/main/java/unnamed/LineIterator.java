/*
 * Splits a CharSequence into lines, treating \n, \r and \r\n each as one break and leaving the
 * breaks out of the returned strings. hasNext scans ahead from position, caches the line end and
 * break length, and sets state to 1. next returns that line, moves position past the break and
 * resets state. Text ending in a break yields a final empty line, so "a\n" gives "a" then "", and
 * empty text gives one "".
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, IteratorMarker {

    public final CharSequence sequence;
    /**
     * Start index of the line the next call to next returns.
     */
    public int position;
    /**
     * Exclusive end index of the scanned line that is waiting to be returned.
     */
    public int lineEnd;
    // Length of the line break after the current line; -1 once the last line was found.
    public int nextStart;
    /**
     * 0 means the next line is not yet scanned, 1 that lineEnd and nextStart describe a ready
     * line, and 2 that iteration is over.
     */
    public byte state;

    public LineIterator(CharSequence charSequence) {
        this.sequence = charSequence;
    }

    @Override
    public final boolean hasNext() {
        byte byteValue = this.state;
        // A ready or finished state answers directly, so repeated hasNext calls scan only once.
        if (byteValue != 0) {
            return byteValue == 1;
        }
        int i = this.nextStart;
        if (i < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.sequence;
        int length = charSequence.length();
        int start = this.position;
        int end = charSequence.length();
        while (true) {
            // With no break before the end, the line runs to the text's length and nextStart
            // becomes -1.
            if (start >= end) {
                length = this.sequence.length();
                i = -1;
                break;
            }
            char charAt = charSequence.charAt(start);
            if (charAt != '\n' && charAt != '\r') {
                start++;
            } else {
                int i2 = start + 1;
                length = start;
                // \r followed by \n counts as one break of length 2: "a\r\nb" yields "a", position
                // moves to 3, and then "b" follows.
                i = charAt == '\r' && i2 < charSequence.length() && charSequence.charAt(i2) == '\n' ? 2 : 1;
                break;
            }
        }
        this.state = 1;
        this.nextStart = i;
        this.lineEnd = length;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int lineEndIndex = this.lineEnd;
            int lineStartIndex = this.position;
            // The next line starts after the break, at lineEnd plus the break length.
            this.position = this.nextStart + lineEndIndex;
            return this.sequence.subSequence(lineStartIndex, lineEndIndex).toString();
        }
        // Reached only when hasNext is false, that is, after the last line.
        ExhaustedIterator.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
