// Stand-in for kotlinx.coroutines' internal LockFreeTaskQueueCore (one fixed-size ring of a lock-free task queue), a small Java version of the members TaskQueue calls; its state long is reached through stateOffset.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A ring of capacity slots (a power of two). One long holds the state: head index in bits 0-29,
 * tail index in bits 30-59, then a FROZEN bit (this ring takes no more changes; its contents
 * move to a ring of twice the size, next()) and a CLOSED bit (no more additions).
 */
public final class LockFreeQueueCore {
    /** addLast results: added; this ring is frozen (move to next()); the queue is closed. */
    private static final int ADD_SUCCESS = 0;
    private static final int ADD_FROZEN = 1;
    private static final int ADD_CLOSED = 2;

    /** What removeFirst gives when this ring is frozen: the caller moves to next() and retries. */
    public static final Object REMOVE_FROZEN = new Object() {
        @Override
        public String toString() {
            return "REMOVE_FROZEN";
        }
    };

    private static final int MAX_CAPACITY_MASK = (1 << 30) - 1;
    private static final long HEAD_MASK = MAX_CAPACITY_MASK;
    private static final int TAIL_SHIFT = 30;
    private static final long TAIL_MASK = (long) MAX_CAPACITY_MASK << TAIL_SHIFT;
    private static final long FROZEN_MASK = 1L << 60;
    private static final long CLOSED_MASK = 1L << 61;
    /** Below this capacity a multi-consumer producer that meets an uncleared slot grows the ring instead of spinning. */
    private static final int MIN_ADD_SPIN_CAPACITY = 1024;

    /** Offset of the state field, for Unsafe reads and compare-and-swap. */
    public static final long stateOffset;

    static {
        try {
            stateOffset = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeQueueCore.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final int capacity;
    private final int mask;
    private final boolean singleConsumer;
    private final AtomicReferenceArray<Object> slots;
    private final AtomicReference<LockFreeQueueCore> nextCore = new AtomicReference<>();
    private volatile long state;

    /** capacity must be a power of two; singleConsumer: only one thread removes. */
    public LockFreeQueueCore(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.mask = capacity - 1;
        this.singleConsumer = singleConsumer;
        this.slots = new AtomicReferenceArray<>(capacity);
        if (mask > MAX_CAPACITY_MASK || (capacity & mask) != 0) {
            throw new IllegalStateException("Check failed.");
        }
    }

    private boolean casState(long expected, long update) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, stateOffset, expected, update);
    }

    private static int head(long state) {
        return (int) (state & HEAD_MASK);
    }

    private static int tail(long state) {
        return (int) ((state & TAIL_MASK) >> TAIL_SHIFT);
    }

    private static long withHead(long state, int head) {
        return (state & ~HEAD_MASK) | head;
    }

    private static long withTail(long state, int tail) {
        return (state & ~TAIL_MASK) | ((long) tail << TAIL_SHIFT);
    }

    /** Sets the CLOSED bit; false if the ring is frozen (close the next ring instead). */
    public boolean close() {
        while (true) {
            long current = state;
            if ((current & CLOSED_MASK) != 0) {
                return true;
            }
            if ((current & FROZEN_MASK) != 0) {
                return false;
            }
            if (casState(current, current | CLOSED_MASK)) {
                return true;
            }
        }
    }

    /** Appends element at the tail: ADD_SUCCESS, ADD_FROZEN (full or frozen: use next()) or ADD_CLOSED. */
    public int addLast(Object element) {
        while (true) {
            long current = state;
            if ((current & (FROZEN_MASK | CLOSED_MASK)) != 0) {
                return (current & CLOSED_MASK) != 0 ? ADD_CLOSED : ADD_FROZEN;
            }
            int head = head(current);
            int tail = tail(current);
            // One slot stays free so that a full ring can be told from an empty one.
            if (((tail + 1) & mask) == (head & mask)) {
                return ADD_FROZEN;
            }
            if (!singleConsumer && slots.get(tail & mask) != null) {
                // A consumer has taken the slot's element but not cleared it yet: grow when the
                // ring is small or more than half full, else wait for it.
                if (capacity < MIN_ADD_SPIN_CAPACITY || ((tail - head) & MAX_CAPACITY_MASK) > (capacity >> 1)) {
                    return ADD_FROZEN;
                }
                continue;
            }
            int newTail = (tail + 1) & MAX_CAPACITY_MASK;
            if (casState(current, withTail(current, newTail))) {
                slots.set(tail & mask, element);
                // The ring may have been frozen and copied between taking the slot and filling
                // it; the copy then holds a placeholder for this element, filled in here.
                LockFreeQueueCore core = this;
                while ((core.state & FROZEN_MASK) != 0) {
                    core = core.next().fillPlaceholder(tail, element);
                    if (core == null) {
                        break;
                    }
                }
                return ADD_SUCCESS;
            }
        }
    }

    private LockFreeQueueCore fillPlaceholder(int index, Object element) {
        Object old = slots.get(index & mask);
        if (old instanceof Placeholder && ((Placeholder) old).index == index) {
            slots.set(index & mask, element);
            return this;
        }
        return null;
    }

    /** Takes the head element: the element, null when empty (or its add is unfinished), or REMOVE_FROZEN. */
    public Object removeFirst() {
        while (true) {
            long current = state;
            if ((current & FROZEN_MASK) != 0) {
                return REMOVE_FROZEN;
            }
            int head = head(current);
            int tail = tail(current);
            if ((tail & mask) == (head & mask)) {
                return null;
            }
            Object element = slots.get(head & mask);
            if (element == null) {
                if (singleConsumer) {
                    return null;
                }
                continue;
            }
            if (element instanceof Placeholder) {
                return null;
            }
            int newHead = (head + 1) & MAX_CAPACITY_MASK;
            if (casState(current, withHead(current, newHead))) {
                // The slot is cleared only after the head moved, so a copy never loses it.
                slots.set(head & mask, null);
                return element;
            }
            if (!singleConsumer) {
                continue;
            }
            LockFreeQueueCore core = this;
            while (core != null) {
                core = core.removeSlowPath(newHead);
            }
            return element;
        }
    }

    /** The single consumer's head move after interference: in this ring, or in its copy if frozen. */
    private LockFreeQueueCore removeSlowPath(int newHead) {
        while (true) {
            long current = state;
            if ((current & FROZEN_MASK) != 0) {
                return next();
            }
            if (casState(current, withHead(current, newHead))) {
                slots.set(head(current) & mask, null);
                return null;
            }
        }
    }

    /** Freezes this ring and gives its copy of twice the capacity (made once, shared by all threads). */
    public LockFreeQueueCore next() {
        long frozen;
        while (true) {
            long current = state;
            if ((current & FROZEN_MASK) != 0) {
                frozen = current;
                break;
            }
            if (casState(current, current | FROZEN_MASK)) {
                frozen = current | FROZEN_MASK;
                break;
            }
        }
        while (true) {
            LockFreeQueueCore existing = nextCore.get();
            if (existing != null) {
                return existing;
            }
            nextCore.compareAndSet(null, copy(frozen));
        }
    }

    private LockFreeQueueCore copy(long frozenState) {
        LockFreeQueueCore copy = new LockFreeQueueCore(capacity * 2, singleConsumer);
        int head = head(frozenState);
        int tail = tail(frozenState);
        for (int index = head; (index & mask) != (tail & mask); index++) {
            // A slot whose add has not finished yet is copied as a placeholder for it.
            Object value = slots.get(index & mask);
            copy.slots.set(index & copy.mask, value != null ? value : new Placeholder(index));
        }
        copy.state = frozenState & ~FROZEN_MASK;
        return copy;
    }

    /** Marks a slot taken by an addLast that had not stored its element when the ring was copied. */
    private static final class Placeholder {
        final int index;

        Placeholder(int index) {
            this.index = index;
        }
    }
}
