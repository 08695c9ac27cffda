/*
 * Wraps five field updaters, handed in by the caller, to implement the compare-and-set and
 * lazy-write operations declared by AtomicOperations. The three compareAndSet methods each target
 * one updater: head, state or tail. Each retries its swap for as long as the field still reads as
 * the expected reference, so it returns false only after a read shows that another writer changed
 * the field. The next link and the owning thread are written with lazySet rather than a volatile
 * write.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends AtomicOperations {

    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;

    /**
     * Each updater must target a field of the object type it is used on below (AtomicNode or
     * ThreadNode); otherwise the updater throws ClassCastException on every call.
     */
    public AtomicUpdaters(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater stateUpdater,
            AtomicReferenceFieldUpdater headUpdater,
            AtomicReferenceFieldUpdater tailUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.headUpdater = headUpdater;
        this.tailUpdater = tailUpdater;
    }

    @Override
    public final boolean compareAndSetFirst(AtomicNode atomicNode, Handler2 handler2, Handler2 handler3) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // The loop reads headUpdater again on every pass and exits in one of two ways: true once
        // the swap succeeds, or false once the field holds a reference other than handler2.
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(atomicNode, handler2, handler3)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicNode) == handler2);
        return false;
    }

    @Override
    public final boolean compareAndSetSecond(
            AtomicNode atomicNode,
            ThreadNode threadNode,
            ThreadNode threadNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            // This is the same retry loop as compareAndSetFirst, but it goes through stateUpdater
            // and compares ThreadNode references.
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(atomicNode, threadNode, threadNode2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicNode) == threadNode);
        return false;
    }

    @Override
    public final boolean compareAndSetItem(AtomicNode atomicNode, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            // The comparison is by reference identity, so an equal but distinct obj counts as a
            // mismatch and ends the loop with false.
            atomicReferenceFieldUpdater = this.tailUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(atomicNode, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicNode) == obj);
        return false;
    }

    @Override
    public final void setNext(ThreadNode threadNode, ThreadNode threadNode2) {
        // lazySet gives release ordering only, so other threads may briefly read the previous next
        // link.
        this.nextUpdater.lazySet(threadNode, threadNode2);
    }

    @Override
    public final void setOwnerThread(ThreadNode threadNode, Thread thread) {
        // The owning thread is published the same way, without an immediate volatile store.
        this.threadUpdater.lazySet(threadNode, thread);
    }
}
