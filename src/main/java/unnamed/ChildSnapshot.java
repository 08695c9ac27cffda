/*
 * A read-only nested snapshot. It forwards its id, validity, invalid set, read recording and pin
 * release to its parent, or to the global snapshot when it has no parent. It has its own read
 * observer, merged from the one it was given and the parent's or global one, and it has no write
 * observer. Apply calls are refused, and disposing it can also dispose a parent it owns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChildSnapshot extends SnapshotContext {

    public final SnapshotContext parent;

    public final boolean mergeParentObserver;

    public final boolean ownsParent;

    public Function1 readObserver;

    public final long ownerId;

    public ChildSnapshot(SnapshotContext snapshotContext, Function1 function1, boolean mergeParentObserver, boolean ownsParent) {
        super(0L, InvalidSet.EMPTY);
        SnapshotState state = SnapshotRegistry.STATE;
        this.parent = snapshotContext;
        this.mergeParentObserver = mergeParentObserver;
        this.ownsParent = ownsParent;
        Function1 parentObserver;
        // With no parent, or a parent without a read observer, the global snapshot's observer is
        // merged in instead.
        if (snapshotContext == null || (parentObserver = snapshotContext.getReadObserver()) == null) {
            parentObserver = SnapshotRegistry.globalSnapshot.readObserver;
        }
        this.readObserver = SnapshotRegistry.mergeObservers(function1, parentObserver, mergeParentObserver);
        this.ownerId = ListLayoutHelper.current();
    }

    public final SnapshotContext getDelegate() {
        SnapshotContext parent = this.parent;
        if (parent != null) {
            return parent;
        }
        return SnapshotRegistry.globalSnapshot;
    }

    /**
     * Applying is refused: unsupported() is called, and if it returns, throw null raises a
     * NullPointerException.
     */
    @Override
    public final void apply() {
        ThrowableUtils.unsupported();
        throw null;
    }

    @Override
    public final void applyAndCheck() {
        ThrowableUtils.unsupported();
        throw null;
    }

    @Override
    public final void dispose() {
        // Marks this snapshot disposed. The parent is disposed too only when ownsParent was set at
        // construction.
        this.disposed = true;
        if (this.ownsParent) {
            SnapshotContext parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public final InvalidSet getMutationPolicy() {
        return getDelegate().getMutationPolicy();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final long getSnapshotId() {
        return getDelegate().getSnapshotId();
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isValid() {
        return getDelegate().isValid();
    }

    @Override
    public final void recordStateRead(StateObject stateObject) {
        getDelegate().recordStateRead(stateObject);
    }

    @Override
    public final SnapshotContext takeNestedSnapshot(Function1 function1) {
        // When mergeParentObserver is false, the nested snapshot is taken from the parent with no
        // observer and then wrapped in a transparent snapshot that carries the merged observer.
        // Otherwise the merged observer goes straight to the delegate's nested snapshot.
        Function1 merged = SnapshotRegistry.mergeObservers(function1, this.readObserver, true);
        if (!this.mergeParentObserver) {
            SnapshotContext parent = this.parent;
            if (parent == null) {
                parent = SnapshotRegistry.globalSnapshot;
            }
            return SnapshotRegistry.createTransparent(parent.takeNestedSnapshot(null), merged, true);
        }
        return getDelegate().takeNestedSnapshot(merged);
    }

    @Override
    public final void releasePin() {
        getDelegate().releasePin();
    }
}
