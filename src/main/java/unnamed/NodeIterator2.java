/*
 * Walks a LinkedEntryList forward from its head and stops when the current entry has no next.
 * atStart means the next call yields the head. As an ElementVisitor, it moves back one entry when
 * told that the current one is leaving.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator2 extends ElementVisitor implements Iterator {
   public final LinkedEntryList list;
   public LinkedEntry current;
   public boolean atStart;

   public NodeIterator2(LinkedEntryList list) {
      this.list = list;
      this.atStart = true;
   }

   // Steps back to the previous entry when the current one is removed.
   @Override
   public void visit(LinkedEntry node) {
      if (node == this.current) {
         LinkedEntry previous = this.current.previous;
         this.current = previous;
         // If the first entry leaves, there is no previous entry, so atStart is set. The next call
         // then starts again at the head.
         this.atStart = this.current == null;
      }
   }

   @Override
   public boolean hasNext() {
      LinkedEntry entry;
      if (this.atStart) {
         if (this.list.head == null) {
            return false;
         }
      } else {
         entry = this.current;
         if (entry == null || entry.next == null) {
            return false;
         }
      }

      return true;
   }

   @Override
   public Object next() {
      LinkedEntry entry;
      if (this.atStart) {
         this.atStart = false;
         entry = this.list.head;
         this.current = entry;
         return entry;
      } else {
         LinkedEntry it = this.current;
         this.current = entry = it != null ? it.next : null;
         return entry;
      }
   }
}
