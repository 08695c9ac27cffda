/*
 * A snapshot-aware mutable long whose values live in a chain of TimedLongKeyframe records. Reads
 * resolve the record that is valid for the current snapshot through Snapshots.readRecord. Writes
 * take Snapshots.lock to get a writable record and then notify observers. The boxed getValue and
 * setValue delegate to readValue and writeValue.
 */
package unnamed;

import kotlin.Unit;

public abstract class MutableLongState extends AtomicFlags implements RecordOwner, ValueProvider3, MutableValue {
   public TimedLongKeyframe record;

   public MutableLongState(long value) {
      SnapshotContext snapshot = Snapshots.currentSnapshot();
      TimedLongKeyframe firstRecord = new TimedLongKeyframe(snapshot.getId(), value);
      // When created inside a non-global snapshot, the state also chains a record with id 1
      // holding the same value, next to the record for the current snapshot id.
      if (!(snapshot instanceof GlobalSnapshot)) {
         firstRecord.next = new TimedLongKeyframe(1L, value);
      }

      this.record = firstRecord;
   }

   @Override
   public final void setRecord(LinkedNode value) {
      this.record = (TimedLongKeyframe)value;
   }

   @Override
   public final LinkedNode getRecord() {
      return this.record;
   }

   @Override
   public final LinkedNode mergeRecords(LinkedNode previous, LinkedNode applied, LinkedNode current) {
      TimedLongKeyframe appliedRecord = (TimedLongKeyframe)applied;
      TimedLongKeyframe currentRecord = (TimedLongKeyframe)current;
      // The merge succeeds only when both sides hold the same value, keeping applied. Different
      // values return null.
      if (appliedRecord.value5 == currentRecord.value5) {
         return applied;
      }
      return null;
   }

   @Override
   public final Clock2 getMergePolicy() {
      return PlatformUtils.variantEight;
   }

   @Override
   public final Object getValue() {
      return this.readValue();
   }

   public final long readValue() {
      return ((TimedLongKeyframe)Snapshots.readRecord(this.record, this)).value5;
   }

   public final void writeValue(long value) {
      TimedLongKeyframe current = (TimedLongKeyframe)Snapshots.getReadableRecord(this.record);
      // Writing an equal value does nothing: no writable record is created and no write
      // notification is sent.
      if (current.value5 != value) {
         TimedLongKeyframe record = this.record;
         SnapshotContext snapshot;
         synchronized(Snapshots.lock) {
            snapshot = Snapshots.currentSnapshot();
            ((TimedLongKeyframe)Snapshots.getWritableRecord(record, this, snapshot, current)).value5 = value;
            Unit unit = Unit.INSTANCE;
         }

         // The notification happens after the lock is released.
         Snapshots.notifyWrite(snapshot, this);
      }
   }

   @Override
   public final void setValue(Object value) {
      this.writeValue(((Number)value).longValue());
   }

   @Override
   public final String toString() {
      return "MutableLongState(value=" + ((TimedLongKeyframe)Snapshots.getReadableRecord(this.record)).value5 + ")@" + this.hashCode();
   }
}
