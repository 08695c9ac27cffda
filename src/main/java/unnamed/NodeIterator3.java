/*
 * An iterator with two modes, picked by the constructor and recorded in kind. In kind 0 it wraps
 * an iterator over map entries and returns their keys; remove deletes the last entry through that
 * iterator and clears the entry's value collection. In kind 1 it walks a rope of byte sequences
 * left to right. Pending rope nodes are kept in a deque in current, and the next leaf to return is
 * kept in cursor. Which mode is active decides how current and cursor are cast.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Kind 0 iterates the keys of a map-entry iterator; kind 1 walks the non-empty leaves of a rope.
 */
public final class NodeIterator3 implements Iterator {
   /**
    * In kind 0 this holds the entry returned by the last next, or null after remove; in kind 1 it
    * holds the deque of rope ancestors whose right side is not yet visited, or null for a single
    * leaf.
    */
   public Object current;
   /**
    * In kind 0 this holds the wrapped entry iterator; in kind 1 it holds the leaf that advance
    * will return next, and null means iteration is done.
    */
   public Object cursor;
   public final byte kind;

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0: {
            // remove is allowed only after next has set current; a second remove in a row fails
            // this check because current was set to null.
            Preconditions2.checkArgument(
               "no calls to next() since the last call to remove()", (Map.Entry) this.current != null);
            // The value collection is read from the entry before the wrapped iterator removes it,
            // and then it is cleared.
            Collection values = (Collection) ((Map.Entry) this.current).getValue();
            ((Iterator) this.cursor).remove();
            values.size();
            values.clear();
            this.current = null;
            return;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }

   public NodeIterator3(CollectionView outer, Iterator outerIterator) {
      this.kind = 0;
      // Kind 0 needs only the wrapped iterator; current stays null until the first next.
      this.cursor = outerIterator;
   }

   public NodeIterator3(ByteSequence sequence) {
      this.kind = 1;
      if (sequence instanceof RopeByteString) {
         RopeByteString rope = (RopeByteString) sequence;
         // The deque is sized from the rope's depth. The root and its chain of left children are
         // pushed, so cursor starts at the leftmost leaf.
         ArrayDeque deque = new ArrayDeque(rope.depth);
         this.current = deque;
         deque.push(rope);

         ByteSequence node;
         for (node = rope.left; node instanceof RopeByteString; node = ((RopeByteString) node).left) {
            ((ArrayDeque) this.current).push((RopeByteString) node);
         }

         this.cursor = (ArrayByteString) node;
      } else {
         // A sequence that is not a rope is treated as a single leaf with no deque, so it is
         // returned once and iteration then ends.
         this.current = null;
         this.cursor = (ArrayByteString) sequence;
      }
   }

   /** Returns the current leaf and moves on to the next non-empty one. */
   public ArrayByteString advance() {
      ArrayDeque deque = (ArrayDeque) this.current;
      ArrayByteString leaf = (ArrayByteString) this.cursor;
      ArrayByteString nextLeaf = null;
      if (leaf != null) {
         // Each pop takes the nearest ancestor, goes down the left chain of its right child while
         // pushing rope nodes, and keeps the first non-empty leaf. Empty leaves are skipped, and
         // when the deque runs out, nextLeaf stays null.
         while (deque != null && !deque.isEmpty()) {
            ByteSequence node;
            for (node = ((RopeByteString) deque.pop()).right; node instanceof RopeByteString; node = ((RopeByteString) node).left) {
               deque.push((RopeByteString) node);
            }

            ArrayByteString candidate = (ArrayByteString) node;
            if (candidate.size() != 0) {
               nextLeaf = candidate;
               break;
            }
         }

         this.cursor = nextLeaf;
         return leaf;
      }

      // Calling advance when no leaf is left throws through throwNoSuchElement; the return after
      // it is never reached.
      IteratorErrors.throwNoSuchElement();
      return null;
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            return ((Iterator) this.cursor).hasNext();
         default:
            return (ArrayByteString) this.cursor != null;
      }
   }

   @Override
   public final Object next() {
      switch (this.kind) {
         case 0: {
            Map.Entry entry = (Map.Entry) ((Iterator) this.cursor).next();
            this.current = entry;
            return entry.getKey();
         }
         default:
            return this.advance();
      }
   }
}
