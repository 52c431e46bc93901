/*
 * Lock-free task queue built on a chain of LockFreeQueueCore segments. The current segment lives
 * in a volatile field that is read and swapped through Unsafe. Each operation reads the current
 * segment and tries the operation there. When the segment signals that it cannot complete the
 * operation, the field is compare-and-swapped to core.next() and the operation retries. addLast,
 * close and next all share this advance-and-retry loop, while getSize reads the current segment's
 * packed state once.
 */
package unnamed;

import sun.misc.Unsafe;

public class TaskQueue {
    /**
     * Memory offset of _cur$volatile, found once at class load; every Unsafe read and swap below
     * uses it. If the lookup fails, the original Throwable is rethrown unchecked.
     */
    public static final long curOffset;
    /**
     * The queue starts with one segment created with 8 and false; later segments come only from
     * next().
     */
    private volatile Object _cur$volatile = new LockFreeQueueCore(8, false);

    static {
        try {
            curOffset = UnsafeAccess.UNSAFE.objectFieldOffset(TaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Outcome 0 means the task was added and returns true, and 2 returns false. Outcome 1 moves to
     * the next segment and retries, and any other value retries on the same segment.
     */
    public final boolean addLast(Runnable runnable) {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = TaskQueue.curOffset;
            LockFreeQueueCore lockFreeQueueCore = (LockFreeQueueCore) unsafe.getObjectVolatile(this, offset);
            int outcome = lockFreeQueueCore.addLast(runnable);
            if (outcome == 0) {
                return true;
            }
            if (outcome != 1) {
                if (outcome != 2) {
                    continue;
                }
                return false;
            }
            // The swap loop stops once the field no longer holds the old segment, whether this
            // thread or another one advanced it. The outer loop then rereads the field and tries
            // again.
            LockFreeQueueCore next = lockFreeQueueCore.next();
            Unsafe casUnsafe;
            do {
                casUnsafe = UnsafeAccess.UNSAFE;
            } while (!casUnsafe.compareAndSwapObject(this, TaskQueue.curOffset, lockFreeQueueCore, next)
                    && casUnsafe.getObjectVolatile(this, offset) == lockFreeQueueCore);
        }
    }

    public final void close() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = TaskQueue.curOffset;
            LockFreeQueueCore lockFreeQueueCore = (LockFreeQueueCore) unsafe.getObjectVolatile(this, offset);
            // close finishes when the current segment's close returns true; otherwise the field is
            // advanced as in addLast, and the next segment is closed.
            if (lockFreeQueueCore.close()) {
                return;
            }
            LockFreeQueueCore next = lockFreeQueueCore.next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, TaskQueue.curOffset, lockFreeQueueCore, next)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == lockFreeQueueCore) {
            }
        }
    }

    public final int getSize() {
        LockFreeQueueCore lockFreeQueueCore = (LockFreeQueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
        // The state is read with a volatile long load from the segment. With head 5 and tail 8 the
        // size is 3. After a wrap, head 0x3ffffffe and tail 1 give 1 - 0x3ffffffe, which the
        // 30-bit mask turns into 3.
        long state = UnsafeAccess.UNSAFE.getLongVolatile(lockFreeQueueCore, LockFreeQueueCore.stateOffset);
        // Head index sits in the low 30 bits, tail index in the next 30 bits
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public final Object next() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = TaskQueue.curOffset;
            LockFreeQueueCore lockFreeQueueCore = (LockFreeQueueCore) unsafe.getObjectVolatile(this, offset);
            Object removed = lockFreeQueueCore.removeFirst();
            // REMOVE_FROZEN sends the loop to advance the field and retry the removal; any other
            // result goes straight to the caller.
            if (removed != LockFreeQueueCore.REMOVE_FROZEN) {
                return removed;
            }
            LockFreeQueueCore next = lockFreeQueueCore.next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, TaskQueue.curOffset, lockFreeQueueCore, next)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == lockFreeQueueCore) {
            }
        }
    }

    /**
     * A generic cast lets a checked Throwable leave the static initializer without being declared
     * or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
