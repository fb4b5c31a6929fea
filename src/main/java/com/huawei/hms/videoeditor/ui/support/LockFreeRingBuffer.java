/*
 * Bounded ring buffer with a power-of-two size, shared between threads without locks. Head, tail
 * and the frozen and closed flags share one long that changes only by compare-and-set, so
 * producers claim a slot by advancing the tail and consumers by advancing the head. allocateNext
 * freezes a buffer and copies its pending elements into a successor of twice the capacity, linked
 * through _next. Callers that see the frozen flag follow that link.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LockFreeRingBuffer {

    /**
     * Lets removeFirstOrNull tell a frozen buffer apart from an empty one, which returns null.
     */
    public static final ResultToken REMOVE_FROZEN = new ResultToken("REMOVE_FROZEN");
    public static final AtomicReferenceFieldUpdater _next$FU = AtomicReferenceFieldUpdater.newUpdater(LockFreeRingBuffer.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater _state$FU = AtomicLongFieldUpdater.newUpdater(LockFreeRingBuffer.class, "_state");

    public final int capacity;
    private volatile Object _next = null;
    public final boolean isSingle;
    // Bits 0-29: head, bits 30-59: tail, bit 60: frozen, bit 61: closed
    private volatile long _state = 0L;

    public final AtomicReferenceArray array;

    public final int mask;

    public LockFreeRingBuffer(int capacity, boolean isSingle) {
        this.capacity = capacity;
        this.isSingle = isSingle;
        this.mask = capacity - 1;

        AtomicReferenceArray atomicReferenceArray = new AtomicReferenceArray(capacity);
        this.array = atomicReferenceArray;
        // Indices are 30 bits wide and the capacity must be a power of two: 8 passes (8 & 7 == 0),
        // while 6 fails (6 & 5 == 4).
        if (mask > 1073741823) {
            throw new IllegalStateException("Check failed.");
        }
        if ((capacity & mask) != 0) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public final LockFreeRingBuffer allocateNext() {
        while (true) {
            long state = _state;
            // Setting the frozen flag makes every later state compare-and-set fail, so the copy
            // below sees a fixed head and tail.
            if ((state & 1152921504606846976L) == 0) {
                long j = state | 1152921504606846976L;
                if (!_state$FU.compareAndSet(this, state, j)) {
                    continue;
                }
                state = j;
            }
            while (true) {
                LockFreeRingBuffer lockFreeRingBuffer = (LockFreeRingBuffer) _next;
                if (lockFreeRingBuffer != null) {
                    return lockFreeRingBuffer;
                }
                LockFreeRingBuffer next = new LockFreeRingBuffer(capacity * 2, isSingle);
                int head = (int) (1073741823 & state);
                int tail = (int) ((1152921503533105152L & state) >> 30);
                // Copy the pending elements, marking empty slots with their index
                while (true) {
                    int index = head & mask;
                    if (index == (mask & tail)) {
                        break;
                    }
                    Object element = array.get(index);
                    if (element == null) {
                        // A slot claimed but not yet written is still null. It is copied as a
                        // FrozenSlot holding its logical index, which the late producer in addLast
                        // replaces with its element.
                        element = new FrozenSlot(head);
                    }
                    // Logical indices are kept and slots recomputed with the larger mask: with
                    // capacity 4, head 6 and tail 9, old slots 2, 3 and 0 go to new slots 6, 7 and
                    // 0.
                    next.array.set(next.mask & head, element);
                    head++;
                }
                next._state = state & -1152921504606846977L;
                // Only one successor can win _next; the outer loop rereads it and returns the
                // winner, dropping a losing copy.
                while (!_next$FU.compareAndSet(this, null, next) && _next$FU.get(this) == null) {
                }
            }
        }
    }

    public final boolean close() {
        long j;
        do {
            j = _state;
            // An already closed buffer counts as success, but a frozen one cannot be closed and
            // returns false.
            if ((j & 2305843009213693952L) != 0) {
                return true;
            }
            if ((j & 1152921504606846976L) != 0) {
                return false;
            }
        } while (!_state$FU.compareAndSet(this, j, j | 2305843009213693952L));
        return true;
    }

    public final int addLast(Object element) {
        while (true) {
            long state = _state;
            if ((state & 3458764513820540928L) != 0) {
                // Returns 0 after a stored element, 1 when full, busy or frozen, and 2 once
                // closed.
                return (2305843009213693952L & state) != 0 ? 2 : 1;
            }
            int head = (int) (1073741823 & state);
            int tail = (int) ((1152921503533105152L & state) >> 30);
            int mask = this.mask;
            // Capacity 8 with head 0 refuses an add at tail 6, so the buffer holds at most six
            // elements.
            if (((tail + 2) & mask) == (head & mask)) {
                return 1;
            }
            // With several consumers a removed slot may not be cleared yet. Buffers of at least
            // 1024 that are at most half full retry, and others return 1.
            if (!isSingle && this.array.get(tail & mask) != null) {
                int capacity = this.capacity;
                if (capacity >= 1024 && ((tail - head) & 1073741823) <= capacity >> 1) {
                    continue;
                }
                return 1;
            }
            int newTail = (tail + 1) & 1073741823;
            // The tail moves before the element is stored, which is why a reader can meet a null
            // slot.
            if (_state$FU.compareAndSet(this, state, (state & (-1152921503533105153L)) | ((long) newTail << 30))) {
                this.array.set(tail & mask, element);
                LockFreeRingBuffer lockFreeRingBuffer = this;
                // If the buffer froze between the compare-and-set and the store, a successor may
                // hold a FrozenSlot for this index. The loop replaces each marker whose index
                // equals tail and stops at the first successor without one.
                while ((lockFreeRingBuffer._state & 1152921504606846976L) != 0) {
                    lockFreeRingBuffer = lockFreeRingBuffer.allocateNext();
                    AtomicReferenceArray atomicReferenceArray = lockFreeRingBuffer.array;
                    int index = lockFreeRingBuffer.mask & tail;
                    Object obj = atomicReferenceArray.get(index);
                    if ((obj instanceof FrozenSlot) && ((FrozenSlot) obj).index == tail) {
                        atomicReferenceArray.set(index, element);
                    } else {
                        lockFreeRingBuffer = null;
                    }
                    if (lockFreeRingBuffer == null) {
                        break;
                    }
                }
                return 0;
            }
        }
    }

    public final Object removeFirstOrNull() {
        while (true) {
            long j = _state;
            if ((j & 1152921504606846976L) != 0) {
                return REMOVE_FROZEN;
            }
            int i = (int) (1073741823 & j);
            int i2 = mask;
            int i3 = i & i2;
            if ((i2 & ((int) ((1152921503533105152L & j) >> 30))) == i3) {
                return null;
            }
            Object obj = this.array.get(i3);
            // A claimed but unwritten slot: the single consumer returns null, and others retry.
            if (obj == null) {
                if (isSingle) {
                    return null;
                }
            } else if (obj instanceof FrozenSlot) {
                return null;
            } else {
                long j2 = 1073741823;
                int i6 = (i + 1) & ((int) j2);
                if (_state$FU.compareAndSet(this, j, i6 | (j & (-1073741824)))) {
                    this.array.set(mask & i, null);
                    return obj;
                } else if (isSingle) {
                    // With one consumer, no other thread moves the head, so the element still
                    // belongs to this call. The head advances here, or in each successor reached
                    // through allocateNext once frozen.
                    LockFreeRingBuffer lockFreeRingBuffer = this;
                    while (true) {
                        long j3 = lockFreeRingBuffer._state;
                        int i4 = (int) (1073741823 & j3);
                        if ((1152921504606846976L & j3) != 0) {
                            lockFreeRingBuffer = lockFreeRingBuffer.allocateNext();
                        } else {
                            if (_state$FU.compareAndSet(lockFreeRingBuffer, j3, i6 | (j3 & (-1073741824)))) {
                                lockFreeRingBuffer.array.set(lockFreeRingBuffer.mask & i4, null);
                                lockFreeRingBuffer = null;
                            }
                        }
                        if (lockFreeRingBuffer == null) {
                            return obj;
                        }
                    }
                }
            }
        }
    }

    public final boolean isEmpty() {
        long j = this._state;
        return ((int) (1073741823 & j)) == ((int) ((1152921503533105152L & j) >> 30));
    }

    public final int size() {
        long j = this._state;
        // Wraps within 30 bits: head 1073741822 and tail 1 give a size of 3.
        return (((int) ((j & 1152921503533105152L) >> 30)) - ((int) (1073741823 & j))) & 1073741823;
    }
}
