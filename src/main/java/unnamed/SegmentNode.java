/*
 * A fixed-size segment of cells, each cell holding a data slot and a state slot side by side in
 * one atomic array, with state changes done by compare-and-set. cleanSlot drives a cell to a final
 * state and clears its data, with indexes in the upper half of the range standing for the same
 * cell in its other role. When the lower half is cleaned, finishCell reports the cell's global
 * index to the owning completion signal, and finishCell also calls addPointer for both halves.
 * State slots are compared by reference against shared SegmentConstants markers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SegmentNode extends PointerCountedSegment {
   public final CompletionSignal owner;
   /**
    * Two slots per cell: the even index is the data, the odd index is the state.
    */
   public final AtomicReferenceArray states;

   @Override
   public final int getSize() {
      return SegmentConstants.SEGMENT_SIZE;
   }

   public SegmentNode(long id, SegmentNode atomicNodeRef, CompletionSignal completionSignal, int pointers) {
      super(id, atomicNodeRef, pointers);
      this.owner = completionSignal;
      this.states = new AtomicReferenceArray(SegmentConstants.SEGMENT_SIZE * 2);
   }

   @Override
   public final void cleanSlot(int i, CoroutineContext coroutineContext) {
      // An index of SEGMENT_SIZE or more names the same cell as i - SEGMENT_SIZE, and which half
      // it came from chooses the final state and whether the owner is notified.
      boolean secondHalf = i >= SegmentConstants.SEGMENT_SIZE;
      if (secondHalf) {
         i -= SegmentConstants.SEGMENT_SIZE;
      }
      this.states.get(i * 2);
      while (true) {
         Object state = this.getState(i);
         if (state instanceof LockedState || (state instanceof WaiterEventBox)) {
            // A failed swap means another thread changed the state, so the loop reads it again and
            // retries.
            if (!this.casState(i, state, (Object)(secondHalf ? SegmentConstants.STATE_RESUMED : SegmentConstants.STATE_CANCELLED))) {
               continue;
            }
            this.setData(i, null);
            this.finishCell(i, !secondHalf);
            if (secondHalf) {
               this.owner.getClass();
               return;
            }
            return;
         } else {
            // A cell already resumed or cancelled only has its data cleared below.
            if (state == SegmentConstants.STATE_RESUMED || state == SegmentConstants.STATE_CANCELLED) {
               break;
            }
            // These states are passing, so the loop spins until the cell settles.
            if (state == SegmentConstants.STATE_INTERRUPTED_SEND || state == SegmentConstants.STATE_INTERRUPTED_RCV) {
               continue;
            }
            if (state == SegmentConstants.STATE_BUFFERED || state == SegmentConstants.STATE_EMPTY || state == SegmentConstants.STATE_CLOSED) {
               return;
            } else {
               // Any state not listed above is treated as invalid and reported through
               // UnknownFieldHandler.fail.
               UnknownFieldHandler.fail(state, "unexpected state: ");
            }
         }
         return;
      }
      this.setData(i, null);
      if (secondHalf) {
         this.owner.getClass();
         return;
      }
   }

   public final boolean casState(int i, Object expected, Object update) {
      int cell = i * 2 + 1;
      AtomicReferenceArray array;
      do {
         array = this.states;
         // Returns false only once the stored state is seen to differ from expected; while it
         // still equals expected the swap is retried.
         if (array.compareAndSet(cell, expected, update)) {
            return true;
         }
      } while (array.get(cell) == expected);
      return false;
   }

   public final Object getState(int i) {
      return states.get(i * 2 + 1);
   }

   public final void finishCell(int i, boolean notifyOwner) {
      if (notifyOwner) {
         CompletionSignal completionSignal = owner;

         completionSignal.getClass();
         long size = SegmentConstants.SEGMENT_SIZE;
         // The global index is the segment id times the segment size plus the cell; segment 2,
         // cell 5 gives 2 * SEGMENT_SIZE + 5.
         completionSignal.complete((segmentId * size + ((long) i)));
      }
      addPointer();
   }

   public final void setData(int i, Object obj) {
      states.set(i * 2, obj);
   }

   public final void setState(int i, Object obj) {
      states.set(i * 2 + 1, obj);
   }
}
