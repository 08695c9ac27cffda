/*
 * A linked-list segment whose removal state lives in one packed int. That int is changed both
 * through an AtomicIntegerFieldUpdater and through raw Unsafe CAS on the same field. Holders call
 * tryAddPointer before use and releasePointer afterwards, and slot cleanup goes through
 * addPointer. isRemoved and tryAddPointer apply the same test, so a segment already counted as
 * removed cannot gain a new pointer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

/**
 * 带固定数量槽位的链表段。cleanedAndPointers 的高 16 位记录指向本段的指针数，低 16 位记录已清理的槽位数；
 * 没有指针、槽位全部清理且本段不是尾节点时，本段即视为已移除。
 */
abstract public class PointerCountedSegment extends LinkedListNode implements SuspendedMarker {
    public final long segmentId;

    private volatile int cleanedAndPointers$volatile;

    /**
     * Both the updater and the Unsafe offset address the same volatile field, so each access path
     * sees writes made through the other.
     */
    public static final AtomicIntegerFieldUpdater pointersUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerCountedSegment.class, "cleanedAndPointers$volatile");

    public static final long cleanedAndPointersOffset;

    static {
        try {
            cleanedAndPointersOffset = UnsafeHolder.UNSAFE.objectFieldOffset(PointerCountedSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public PointerCountedSegment(long id, PointerCountedSegment prev, int pointers) {
        super(prev);
        this.segmentId = id;
        // The pointer count goes into the high 16 bits, and the cleaned-slot count in the low half
        // starts at 0.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int getSize();

    public abstract void cleanSlot(int index, CoroutineContext coroutineContext);

    // 已清理槽位数加一；全部清理后把本段从链表中移除
    public final void addPointer() {
        // Adds 1 to the low half. The result equals getSize() only when the pointer half is 0 and
        // every slot is cleaned; with size 4 and no pointers, the fourth call reaches 4.
        if (pointersUpdater.incrementAndGet(this) == getSize()) {
            remove();
        }
    }

    public final boolean releasePointer() {
        // Subtracting 65536 drops one pointer. True means that was the last pointer, every slot is
        // cleaned and a next segment exists.
        return pointersUpdater.addAndGet(this, -65536) == getSize() && getNext() != null;
    }

    // 本段已被移除时返回 false，否则以 CAS 把指针数加一
    public final boolean tryAddPointer() {
        int pointers;
        do {
            pointers = UnsafeHolder.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset);
            // A value equal to getSize() with a successor means no pointers and all slots cleaned,
            // so no pointer may be added.
            if (pointers == getSize() && this.getNext() != null) {
                return false;
            }
        } while (!UnsafeHolder.UNSAFE.compareAndSwapInt(this, cleanedAndPointersOffset, pointers, pointers + 65536));

        return true;
    }

    @Override
    public final boolean isRemoved() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset) == getSize() && this.getNext() != null;
    }

    // 不声明受检异常地重新抛出任意 Throwable
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
