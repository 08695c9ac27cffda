/*
 * Immutable list of more than 32 elements, stored as a trie of 32-slot arrays plus a separate tail
 * array of up to 32 elements. Each change copies only the nodes along the affected path, so the
 * old and new vectors share every other node. Indices below tailOffset live in the trie, where
 * shift gives the bit position that selects the child at the root, dropping by 5 at each level
 * down to the leaves. Insertions and removals inside the trie shift elements across neighbouring
 * leaves, carrying the element that spills over through a CollectionInfoWrapper. When the last
 * tail element is removed, a leaf is popped back out of the trie to become the new tail.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class PersistentVector extends PersistentListBase {
    /**
     * The trie's top node; its depth is given by shift.
     */
    public final Object[] root;
    /**
     * Holds the elements from tailOffset up to size - 1; slots after them are null.
     */
    public final Object[] tail;
    public final int size;
    /**
     * 0 means root is itself a leaf, 5 means one level of interior nodes, and so on.
     */
    public final int shift;

    public PersistentVector(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // Fewer than 33 elements would fit in the tail alone, so this type requires at least 33.
        if (!(size() > 32)) {
            CheckUtils.checkFailed("Trie-based persistent vector should have at least 33 elements, got " + size());
        }
        size();
        size();
        RangesKt.coerceAtMost(tail.length, 32);
    }

    /**
     * Inserts value at index inside the subtree and shifts the later elements of the subtree right
     * by one; the element pushed out of the subtree's last slot is left in the wrapper.
     */
    public static Object[] assocNode(Object[] array, int shift, int index, Object value, CollectionInfoWrapper collectionInfoW) {
        int pos = CanvasZUtils.extractBits(index, shift);
        if (shift == 0) {
            // When pos is 0, the copy below fills slots 1 to 31 and value fills slot 0, so a fresh
            // array needs nothing from the original.
            Object[] result = pos == 0 ? new Object[32] : Arrays.copyOf(array, 32);
            ArraysKt.copyInto(array, result, pos + 1, pos, 31);
            // The old slot-31 element no longer fits in this leaf, so it is carried in the wrapper
            // to the next leaf or to the tail.
            collectionInfoW.collectionInfo = array[31];
            result[pos] = value;
            return result;
        }

        Object[] result = Arrays.copyOf(array, 32);
        int newShift = shift - 5;

        Object node0 = array[pos];
        node0.getClass();
        result[pos] = assocNode((Object[]) node0, newShift, index, value, collectionInfoW);

        // Each following sibling takes the carried element at its own index 0 and passes its own
        // last element on; the loop stops at the first empty slot.
        while (++pos < 32) {
            Object nextNode = result[pos];
            if (nextNode == null) {
                break;
            }
            nextNode.getClass();
            Object newElement = collectionInfoW.collectionInfo;
            result[pos] = assocNode((Object[]) nextNode, newShift, 0, newElement, collectionInfoW);
        }
        return result;
    }

    /**
     * Removes the rightmost leaf under this node, which lies on index's path, and puts that leaf
     * in the wrapper. It returns null when the node would end up with no children.
     */
    public static Object[] popTailNode(Object[] array, int shift, int index, CollectionInfoWrapper collectionInfoW) {
        Object[] newArrayElement;
        int pos = CanvasZUtils.extractBits(index, shift);
        if (shift == 5) {
            collectionInfoW.collectionInfo = array[pos];
            newArrayElement = null;
        } else {
            Object node0 = array[pos];
            node0.getClass();
            newArrayElement = popTailNode((Object[]) node0, shift - 5, index, collectionInfoW);
        }
        // A null child at slot 0 means that child was the only one, so this node disappears as
        // well.
        if (newArrayElement == null && pos == 0) {
            return null;
        }
        Object[] newArray = Arrays.copyOf(array, 32);
        newArray[pos] = newArrayElement;
        return newArray;
    }

    /**
     * Path-copies down to index and replaces the element there; the other nodes are shared with
     * the source array.
     */
    public static Object[] setNode(Object[] array, Object obj, int shift, int index) {
        int pos = CanvasZUtils.extractBits(index, shift);
        Object[] newArray = Arrays.copyOf(array, 32);
        if (shift == 0) {
            newArray[pos] = obj;
        } else {
            Object obj2 = newArray[pos];
            obj2.getClass();
            newArray[pos] = setNode((Object[]) obj2, obj, shift - 5, index);
        }
        return newArray;
    }

    @Override
    public final PersistentListBase setAt(int index, Object obj) {
        LayoutUtils2.checkPositionIndex(index, size());
        if (index == size()) {
            return append(obj);
        }
        int tailOffset = tailOffset();
        Object[] array = this.root;
        if (index >= tailOffset) {
            return pushTail(index - tailOffset, obj, array);
        }
        CollectionInfoWrapper collectionInfoW = new CollectionInfoWrapper(null);
        // An insertion in the trie pushes the trie's last element out, and that element becomes
        // the new first element of the tail.
        Object[] rootAfterAssoc = assocNode(array, this.shift, index, obj, collectionInfoW);
        Object newElement = collectionInfoW.collectionInfo;
        return pushTail(0, newElement, rootAfterAssoc);
    }

    @Override
    public final PersistentListBase append(Object obj) {
        int tailOffset = tailOffset();
        int i = size() - tailOffset;
        Object[] array = this.root;
        Object[] array2 = this.tail;
        if (i < 32) {
            Object[] arrayCopy = Arrays.copyOf(array2, 32);
            arrayCopy[i] = obj;
            return new PersistentVector(array, arrayCopy, size() + 1, this.shift);
        }
        Object[] newElement = new Object[32];
        newElement[0] = obj;
        return rootOverflow(array, array2, newElement);
    }

    @Override
    public final VectorBuilder builder() {
        Object[] tail = this.tail;
        int shift = this.shift;
        Object[] root = this.root;
        return new VectorBuilder(this, root, tail, shift);
    }

    @Override
    public final Object get(int index) {
        LayoutUtils2.checkElementIndex(index, size());
        int tailOffset = tailOffset();
        Object[] object = index >= tailOffset ? this.tail : this.root;
        if (index >= tailOffset) {
            return object[index & 0x1f];
        }
        for (int shift = this.shift; shift > 0; shift -= 5) {
            Object obj = object[CanvasZUtils.extractBits(index, shift)];
            obj.getClass();
            object = (Object[]) obj;
        }
        return object[index & 0x1f];
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final PersistentListBase removeIf(CollectionFilter collectionFilter) {
        Object[] tail = this.tail;
        int shift = this.shift;
        Object[] root = this.root;
        VectorBuilder builder = new VectorBuilder(this, root, tail, shift);
        builder.removeAll(collectionFilter);
        return builder.build();
    }

    @Override
    public final PersistentListBase removeAt(int index) {
        LayoutUtils2.checkElementIndex(index, size());
        int tailOffset = tailOffset();
        int shift = this.shift;
        Object[] root = this.root;
        if (index >= tailOffset) {
            return withTrimmedTail(root, tailOffset, shift, index - tailOffset);
        }
        CollectionInfoWrapper collectionInfoW = new CollectionInfoWrapper(this.tail[0]);
        Object[] leaf = popLeaf(root, shift, index, collectionInfoW);
        return withTrimmedTail(leaf, tailOffset, shift, 0);
    }

    @Override
    public final PersistentListBase insertAt(int index, Object obj) {
        LayoutUtils2.checkElementIndex(index, size());
        int tailOffset = tailOffset();
        Object[] array = this.root;
        Object[] array2 = this.tail;
        int shift = this.shift;
        if (tailOffset <= index) {
            Object[] array3 = Arrays.copyOf(array2, 32);
            array3[index & 0x1f] = obj;
            return new PersistentVector(array, array3, size(), shift);
        }
        Object[] rootAfterSet = setNode(array, obj, shift, index);
        return new PersistentVector(rootAfterSet, array2, size(), shift);
    }

    @Override
    public final ListIterator listIterator(int index) {
        LayoutUtils2.checkPositionIndex(index, size());
        int size = size();
        int shift = this.shift;
        // One buffer entry per trie level; for example, shift 10 gives 3.
        int bufSize = (shift / 5) + 1;
        Object[] object = this.root;
        Object[] object2 = this.tail;
        return new PersistentVectorIterator(object, object2, index, size, bufSize);
    }

    /**
     * Inserts obj at tail position index, shifting later tail elements right; array is the root to
     * use in the result.
     */
    public final PersistentVector pushTail(int index, Object obj, Object[] array) {
        int i = size() - tailOffset();
        Object[] array2 = this.tail;
        Object[] tailCopy = Arrays.copyOf(array2, 32);
        if (i < 32) {
            ArraysKt.copyInto(array2, tailCopy, index + 1, index, i);
            tailCopy[index] = obj;
            return new PersistentVector(array, tailCopy, size() + 1, this.shift);
        }
        // A full tail spills its last element into a new tail, and the shifted full tail is moved
        // into the trie.
        Object element = array2[31];
        ArraysKt.copyInto(array2, tailCopy, index + 1, index, i - 1);
        tailCopy[index] = obj;
        Object[] tailNew = new Object[32];
        tailNew[0] = element;
        return rootOverflow(array, tailCopy, tailNew);
    }

    /**
     * Pushes the full tail array2 into root array and makes array3 the new tail. For example, with
     * shift 5 and size 1056, 1056 >> 5 = 33 > 32, so the root gains a level and shift becomes 10.
     */
    public final PersistentVector rootOverflow(Object[] array, Object[] array2, Object[] array3) {
        int i = size() >> 5;
        int shift = this.shift;
        if (i > (1 << shift)) {
            Object[] expandedRoot = new Object[32];
            expandedRoot[0] = array;
            int newShift = shift + 5;
            Object[] newRoot = newPath(newShift, expandedRoot, array2);
            return new PersistentVector(newRoot, array3, size() + 1, newShift);
        }
        Object[] newRoot2 = newPath(shift, array, array2);
        return new PersistentVector(newRoot2, array3, size() + 1, shift);
    }

    public final Object[] newPath(int shift, Object[] array, Object[] array2) {
        // size() - 1 is the last index of the tail being pushed, so it selects the slot that the
        // new leaf fills at each level.
        int pos = CanvasZUtils.extractBits(size() - 1, shift);
        // A null node means this part of the path does not exist yet, so a fresh node is created.
        Object[] newArray = array != null ? Arrays.copyOf(array, 32) : new Object[32];
        if (shift == 5) {
            newArray[pos] = array2;
            return newArray;
        }
        Object newElement = newArray[pos];
        newArray[pos] = newPath(shift - 5, (Object[]) newElement, array2);
        return newArray;
    }

    /**
     * Removes the element at index from the subtree and shifts later elements left. The wrapper
     * first supplies the element that fills the subtree's last slot, then holds the element that
     * left this subtree's front, which ends up being the removed element.
     */
    public final Object[] popLeaf(Object[] array, int shift, int index, CollectionInfoWrapper collectionInfoW) {
        int pos = CanvasZUtils.extractBits(index, shift);
        if (shift == 0) {
            Object[] newArray = pos == 0 ? new Object[32] : Arrays.copyOf(array, 32);
            ArraysKt.copyInto(array, newArray, pos, pos + 1, 32);
            newArray[31] = collectionInfoW.collectionInfo;
            collectionInfoW.collectionInfo = array[pos];
            return newArray;
        }
        // The last occupied child is slot 31 when the node is full; otherwise it is found from the
        // position of the trie's last element.
        int last = array[31] == null ? CanvasZUtils.extractBits(tailOffset() - 1, shift) : 31;
        Object[] newArray2 = Arrays.copyOf(array, 32);
        int newShift = shift - 5;
        int i = pos + 1;
        if (i <= last) {
            // Later children are processed from right to left, so each one hands its first element
            // to the child before it.
            while (true) {
                Object node = newArray2[last];
                node.getClass();
                newArray2[last] = popLeaf((Object[]) node, newShift, 0, collectionInfoW);
                if (last == i) {
                    break;
                }
                last--;
            }
        }
        Object node2 = newArray2[pos];
        node2.getClass();
        newArray2[pos] = popLeaf((Object[]) node2, newShift, index, collectionInfoW);
        return newArray2;
    }

    /**
     * newSize is tailOffset, and the result holds newSize + i - 1 elements, where i is the current
     * tail length.
     */
    public final PersistentListBase withTrimmedTail(Object[] children, int newSize, int shift, int indexInChunk) {
        int i = size() - newSize;
        // If the tail keeps at least one element, only the tail is copied and the element at
        // indexInChunk is removed from it.
        if (i != 1) {
            Object[] array = this.tail;
            Object[] trimmedArray = Arrays.copyOf(array, 32);
            int bits = i - 1;
            if (indexInChunk < bits) {
                ArraysKt.copyInto(array, trimmedArray, indexInChunk, indexInChunk + 1, i);
            }
            trimmedArray[bits] = null;
            return new PersistentVector(children, trimmedArray, (newSize + i) - 1, shift);
        }
        if (shift != 0) {
            // Emptying the tail pulls the trie's last leaf out to become the new tail.
            CollectionInfoWrapper collectionInfoW = new CollectionInfoWrapper(null);
            Object[] object = popTailNode(children, shift, newSize - 1, collectionInfoW);
            object.getClass();
            Object element = collectionInfoW.collectionInfo;
            element.getClass();
            Object[] newTail = (Object[]) element;
            // A root with only one child left loses a level, so the trie never keeps a one-child
            // root.
            if (object[1] == null) {
                Object node = object[0];
                node.getClass();
                Object[] newRoot = (Object[]) node;
                return new PersistentVector(newRoot, newTail, newSize, shift - 5);
            }
            return new PersistentVector(object, newTail, newSize, shift);
        }
        if (children.length == 33) {
            children = Arrays.copyOf(children, 32);
        }
        // With shift 0, the single remaining leaf of 32 elements becomes the entire list, held in
        // a PersistentVector2.
        return new PersistentVector2(children);
    }

    public final int tailOffset() {
        // Rounds size - 1 down to a multiple of 32; for example, size 33 gives 32, size 64 gives
        // 32 and size 65 gives 64.
        return (size() - 1) & (-32);
    }
}
