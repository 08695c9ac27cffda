/*
 * A derived snapshot that carries a transform function and keeps its source snapshot alive. The
 * constructor retains the source and dispose releases it. mapTransform merges another function
 * with this transform through TransformMerger and returns a new MappedOperation on the same id and
 * source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MappedOperation extends SnapshotContext {
    public final Function1 transform;
    public final SnapshotContext source;

    public MappedOperation(
            long snapshotId, SnapshotIdSet invalidSnapshots,
            Function1 transform, SnapshotContext source
    ) {
        super(snapshotId, invalidSnapshots);
        this.transform = transform;
        this.source = source;
        source.retain();
    }

    @Override
    public final boolean isDerived() {
        return true;
    }

    @Override
    public final Function1 getTransform() {
        return this.transform;
    }

    @Override
    public final void dispose() {
        // The guard stops a second dispose from releasing the source twice.
        if (!this.disposed) {
            long id = this.id;
            SnapshotContext source = this.source;
            // invalidate runs only when this snapshot's id differs from the source's.
            if (id != source.getId()) {
                invalidate();
            }
            source.release();
            super.dispose();
        }
    }

    @Override
    public final SnapshotContext mapTransform(Function1 func) {
        Function1 func2 = this.transform;
        long id = this.id;
        // The new instance retains the source again in its constructor, so each instance needs its
        // own dispose.
        return new MappedOperation(id, this.invalid, TransformMerger.merge(func, func2, true), this.source);
    }
}
