/*
 * Finds the segment in a singly linked chain whose a0 is at least the requested id, creating and
 * linking new segments as needed. findSegment reads next links with volatile Unsafe access and
 * returns closedSentinel if it meets the closed marker. It appends a new segment only through
 * compareAndSwap, so concurrent callers agree on a single successor.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class SegmentList {

    public static final hg0 closedSentinel = new hg0((byte) 4, "CLOSED", false);

    public static final Object findSegment(yx4 current, long id, tb2 createNewSegment) {
        while (true) {
            yx4 cur = current;
            while (true) {
                if (cur.a0 >= id && !cur.d()) {
                    return cur;
                }
                Object next = tu.a.getObjectVolatile(cur, w11.X);
                hg0 closed = SegmentList.closedSentinel;
                if (next == closed) {
                    return closed;
                }
                current = (yx4) (w11) next;
                if (current != null) {
                    break;
                }
                // New segments get consecutive ids. For example, asking for id 5 from a segment
                // with a0 3 creates segment 4 and then segment 5, and returns 5 if 5 does not
                // report d().
                yx4 tail = (yx4) createNewSegment.g(cur.a0 + 1L, cur);
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = tu.a;
                    offset = w11.X;
                    if (unsafe.compareAndSwapObject(cur, offset, null, tail)) {
                        if (cur.d()) {
                            cur.e();
                        }
                        cur = tail;
                        break;
                    }
                    // Another thread may have linked a segment; if so, re-read it
                } while (unsafe.getObjectVolatile(cur, offset) == null);
            }
        }
    }

}
