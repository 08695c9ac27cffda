/*
 * Bidirectional iterator over a persistent vector split into a trie part, sized to a multiple of
 * 32, and a tail array. Positions below the trie iterator's offset come from the TrieIterator, and
 * later positions index into tail. index advances or retreats on both paths, so the two sources
 * stay in step.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class PersistentVectorIterator extends ListIteratorBase {
    public final Object[] tail;
    public final TrieIterator tailIterator;

    public PersistentVectorIterator(Object[] root, Object[] tail, int index, int size, int maxIndex) {
        super((byte) 1, index, size);
        this.tail = tail;
        // Number of elements held in the trie; the rest live in the tail array
        int rootSize = size - 1 & -32;
        // rootSize rounds size minus one down to a multiple of 32. Size 70 gives 64 trie elements
        // and a 6-element tail, and size 64 gives 32 and 32. The trie iterator's start is capped
        // at rootSize, so an index inside the tail parks it at its end.
        int startIndex = RangesKt.coerceAtMost(index, rootSize);
        this.tailIterator = new TrieIterator(root, startIndex, rootSize, maxIndex);
    }

    @Override
    public Object next() {
        if (hasNext()) {
            if (this.tailIterator.hasNext()) {
                this.index++;
                return this.tailIterator.next();
            }
            Object[] tail = this.tail;
            int i = this.index;
            this.index = i + 1;
            // The tail position is the overall index minus the trie iterator's offset.
            return tail[i - this.tailIterator.offset];
        } else {
            InsetsApplier.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public Object previous() {
        if (hasPrevious()) {
            // Past the offset, the previous element is still in tail. At or before the offset, the
            // iterator steps back through the trie.
            if (this.index > this.tailIterator.offset) {
                int i = this.index - 1;
                this.index = i;
                return this.tail[i - this.tailIterator.offset];
            }
            this.index--;
            return this.tailIterator.previous();
        } else {
            InsetsApplier.throwNoSuchElement();
            return null;
        }
    }
}
