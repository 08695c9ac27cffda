/*
 * Observable value kept as a chain of per-snapshot records, where reads pick the record visible to
 * the current snapshot. A write first compares the new value with the current one under the
 * equivalence policy. Only when they differ does it get a writable record under the global
 * snapshot lock and report the write. mergeRecords resolves concurrent changes by accepting a
 * record only when its value matches another record's value under the same policy.
 */
package unnamed;

import kotlin.Unit;

public abstract class SnapshotMutableState extends AtomicFlags implements StatePolicyHolder {
    public final Clock2 policy;
    public ObjectSlot stateRecord;

    public SnapshotMutableState(Object value, Clock2 policy) {
        this.policy = policy;
        SnapshotContext snapshot = SnapshotSupport.currentSnapshot();
        // The first record is stamped with the creating snapshot's id. Outside the global
        // snapshot, a second record with id 1 and the same value is chained behind it.
        ObjectSlot objectSlot = new ObjectSlot(snapshot.getId(), value);
        if (!(snapshot instanceof GlobalSnapshotContext)) {
            objectSlot.next = new ObjectSlot(1L, value);
        }
        this.stateRecord = objectSlot;
    }

    @Override
    public final void setStateRecord(LinkedNode linkedNode) {
        this.stateRecord = (ObjectSlot) linkedNode;
    }

    @Override
    public final LinkedNode getStateRecord() {
        return this.stateRecord;
    }

    @Override
    public final LinkedNode mergeRecords(LinkedNode linkedNode, LinkedNode linkedNode2, LinkedNode linkedNode3) {
        LinkedNode obj;
        ObjectSlot objectSlot = (ObjectSlot) linkedNode;
        ObjectSlot objectSlot2 = (ObjectSlot) linkedNode2;
        ObjectSlot objectSlot3 = (ObjectSlot) linkedNode3;
        Object obj3 = objectSlot2.value6;
        Object obj4 = objectSlot3.value6;
        if (this.policy.equivalent(obj3, obj4)) {
            obj = linkedNode2;
        } else {
            obj = null;
        }
        return obj;
    }

    @Override
    public final Clock2 getPolicy() {
        return this.policy;
    }

    @Override
    public final Object getValue() {
        return ((ObjectSlot) SnapshotSupport.readable(this.stateRecord, this)).value6;
    }

    @Override
    public final void setValue(Object obj) {
        SnapshotContext currentSnapshot;
        ObjectSlot current = (ObjectSlot) SnapshotSupport.current(this.stateRecord);
        // Writing an equivalent value is skipped, so no record is created and no write is
        // reported.
        if (!this.policy.equivalent(current.value6, obj)) {
            ObjectSlot objectSlot = this.stateRecord;
            Object obj2 = SnapshotSupport.lock;
            // The snapshot and its writable record are obtained under the lock, and notifyWrite
            // runs only after the lock is released.
            synchronized (obj2) {
                currentSnapshot = SnapshotSupport.currentSnapshot();
                ObjectSlot newWritable = (ObjectSlot) SnapshotSupport.overwritable(objectSlot, this, currentSnapshot, current);
                newWritable.value6 = obj;
                Unit unit = Unit.INSTANCE;
            }
            SnapshotSupport.notifyWrite(currentSnapshot, this);
        }
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((ObjectSlot) SnapshotSupport.current(this.stateRecord)).value6 + ")@" + hashCode();
    }
}
