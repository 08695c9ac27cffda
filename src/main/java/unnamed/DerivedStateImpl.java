/*
 * Caches a value computed from snapshot state in a chain of records, along with the state objects
 * the computation read and the nesting depth of each read. A read finds the readable record for
 * the current snapshot. If that record is still valid, the cached value is returned and its inputs
 * are replayed to the snapshot's read observer; otherwise the calculation runs again while its
 * reads are collected. Results are written back under the shared snapshot lock, reusing the old
 * record when the policy finds the new value equivalent. A per-thread counter tracks how deeply
 * derived calculations are nested.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DerivedStateImpl extends AtomicFlags implements ValueProvider3 {
    public final Function0 calculation;
    public final Clock2 policy;
    /**
     * Head of the record chain; the constructor seeds it with a record tagged with the snapshot id
     * current at creation.
     */
    public LookupRecord firstRecord;

    public DerivedStateImpl(Function0 calculation, Clock2 policy) {
        this.calculation = calculation;
        this.policy = policy;
        this.firstRecord = new LookupRecord(SnapshotKt.currentSnapshot().getId());
    }

    @Override
    public final void setFirstRecord(LinkedNode linkedNode) {
        this.firstRecord = (LookupRecord) linkedNode;
    }

    @Override
    public final LinkedNode getFirstRecord() {
        return this.firstRecord;
    }

    @Override
    public final Object getValue() {
        // Reporting this object first makes whatever observes the read depend on the derived state
        // itself, not only on its inputs.
        Function1 readObserver = SnapshotKt.currentSnapshot().getReadObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        SnapshotContext currentSnapshot = SnapshotKt.currentSnapshot();
        // Passing true makes a cache hit still report every recorded input to the current
        // snapshot's read observer.
        return currentRecord2((LookupRecord) SnapshotKt.readableRecord(this.firstRecord, currentSnapshot), currentSnapshot, true, this.calculation).value;
    }

    public final LookupRecord currentRecord2(LookupRecord lookupRecord, SnapshotContext snapshotContext, boolean forceDependencyReads, Function0 function0) {
        LookupRecord result = lookupRecord;
        // A valid record is returned as is; the block below only replays its inputs when
        // forceDependencyReads is set.
        if (lookupRecord.isValid(this, snapshotContext)) {
            if (forceDependencyReads) {
                ArrayBackedList2 observers = SnapshotThreadLocal.getObservers();
                Object[] elements = observers.elements;
                int size = observers.size;
                // Every listener gets onEnter before the replay and onExit in the finally block,
                // so the exits happen even if an observer throws.
                for (int i = 0; i < size; i++) {
                    ((SnapshotListener) elements[i]).onEnter();
                }
                try {
                    ObjectIntMap stateMap = lookupRecord.state;
                    DelegatingHelper threadLocal = SnapshotThreadLocal.threadLocal;
                    IntRef2 intRef = (IntRef2) threadLocal.get();
                    if (intRef == null) {
                        intRef = new IntRef2();
                        threadLocal.setContextValue(intRef);
                    }
                    // element is the caller's nesting level; while each input is reported, the
                    // level is raised by that input's stored depth, and it is put back after the
                    // scan. For example, level 1 and depth 2 give 3 during that input's report.
                    int element = intRef.element;
                    Object[] keys = stateMap.keys;
                    int[] values = stateMap.values;
                    long[] controlBytes = stateMap.controlBytes;
                    // Control words are scanned from index 0 up to length minus 2; an array
                    // shorter than two words means no slot is visited.
                    int lastGroup = controlBytes.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = controlBytes[group];
                            // skip groups without any occupied slot
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group before the last covers 8 slots and the last covers
                                // 7. For group < lastGroup, ~(group - lastGroup) is non-negative,
                                // so the shift yields 0; at group == lastGroup, ~0 is -1 and the
                                // shift yields 1.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 marks an occupied slot; shifting
                                    // the word right by 8 moves the next slot's byte into the low
                                    // position.
                                    if ((word & 0xffL) < 128L) {
                                        // The slot index is group times 8 plus slot, so group 2
                                        // slot 3 reads entry 19 of keys and values.
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int depth = values[index];
                                        StateObject stateObject = (StateObject) key;
                                        intRef.element = element + depth;
                                        Function1 observer = snapshotContext.getReadObserver();
                                        if (observer != null) {
                                            observer.invoke(stateObject);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so reaching it ends
                                // the scan.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    intRef.element = element;
                } finally {
                    Object[] elements2 = observers.elements;
                    int size2 = observers.size;
                    for (int i = 0; i < size2; i++) {
                        ((SnapshotListener) elements2[i]).onExit();
                    }
                }
            }
            return lookupRecord;
        }
        // On the recompute path, a fresh map collects the inputs read by this run of the
        // calculation.
        ObjectIntMapBuilder dependencies = new ObjectIntMapBuilder();
        DelegatingHelper threadLocal = SnapshotThreadLocal.threadLocal;
        IntRef2 intRef = (IntRef2) threadLocal.get();
        if (intRef == null) {
            intRef = new IntRef2();
            threadLocal.setContextValue(intRef);
        }
        int nestedLevel = intRef.element;
        ArrayBackedList2 observers = SnapshotThreadLocal.getObservers();
        Object[] elements = observers.elements;
        int size = observers.size;
        for (int i = 0; i < size; i++) {
            ((SnapshotListener) elements[i]).onEnter();
        }
        // The level is raised by one for the calculation so that nested derived states record
        // deeper levels, and it is restored once the calculation returns.
        int nextLevel = nestedLevel + 1;
        Object newValue;
        try {
            intRef.element = nextLevel;
            newValue = ComposeUtilsKt.runInSnapshot(new DerivedCalculation(this, intRef, dependencies, nestedLevel, (byte) 2), function0);
            intRef.element = nestedLevel;
        } finally {
            Object[] elements2 = observers.elements;
            int size2 = observers.size;
            for (int i = 0; i < size2; i++) {
                ((SnapshotListener) elements2[i]).onExit();
            }
        }
        Object lock = SnapshotKt.lock;
        synchronized (lock) {
            SnapshotContext currentSnapshot = SnapshotKt.currentSnapshot();
            Object previousValue = lookupRecord.value;
            Clock2 clock2;
            // If there is a previous value and the policy calls the new value equivalent, the old
            // record keeps its value and only takes the new inputs and hash. A null policy, a
            // first calculation or a changed value each produce a new record, linked ahead of the
            // current head and stamped with the current snapshot id.
            if (previousValue != LookupRecord.NO_VALUE && (clock2 = this.policy) != null && clock2.equivalent(newValue, previousValue)) {
                lookupRecord.state = dependencies;
                lookupRecord.hashValue = lookupRecord.computeHash(this, currentSnapshot);
            } else {
                LookupRecord first = this.firstRecord;
                LinkedNode newRecord;
                // Re-entering the same lock here is allowed because Java monitors are re-entrant.
                synchronized (lock) {
                    newRecord = SnapshotKt.newRecord(first, this);
                    newRecord.link(first);
                    newRecord.snapshotId = currentSnapshot.getId();
                }
                result = (LookupRecord) newRecord;
                result.state = dependencies;
                result.hashValue = result.computeHash(this, currentSnapshot);
                result.value = newValue;
            }
        }
        IntRef2 currentRef = (IntRef2) SnapshotThreadLocal.threadLocal.get();
        // Only the outermost calculation, at level 0, marks the snapshot initialized and stamps
        // the record with the snapshot id and write count it is valid for; nested calculations
        // return the record without these stamps.
        if (currentRef != null && currentRef.element == 0) {
            SnapshotKt.currentSnapshot().notifyInitialized();
            synchronized (lock) {
                SnapshotContext currentSnapshot = SnapshotKt.currentSnapshot();
                result.validSnapshotId = currentSnapshot.getId();
                result.validSnapshotWriteCount = currentSnapshot.getWriteCount();
            }
            return result;
        }
        return result;
    }

    /**
     * Performs the same lookup as getValue, but reports no read of this object and replays no
     * inputs, and it returns the whole record.
     */
    public final LookupRecord recalculate() {
        SnapshotContext currentSnapshot = SnapshotKt.currentSnapshot();
        return currentRecord2((LookupRecord) SnapshotKt.readableRecord(this.firstRecord, currentSnapshot), currentSnapshot, false, this.calculation);
    }

    @Override
    public final String toString() {
        LookupRecord lookupRecord = (LookupRecord) SnapshotKt.firstRecordOf(this.firstRecord);
        StringBuilder sb = new StringBuilder("DerivedState(value=");
        LookupRecord lookupRecord2 = (LookupRecord) SnapshotKt.firstRecordOf(this.firstRecord);
        // Shows the cached value only if the record from firstRecordOf is valid in the current
        // snapshot; it never runs the calculation.
        return sb.append(lookupRecord2.isValid(this, SnapshotKt.currentSnapshot()) ? String.valueOf(lookupRecord2.value) : "<Not calculated>").append(")@")
                .append(hashCode()).toString();
    }
}
