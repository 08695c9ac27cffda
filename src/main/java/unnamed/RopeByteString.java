/*
 * Represents a byte string as the concatenation of two other byte strings, storing references
 * rather than copying bytes. The left length, total length and tree depth are cached at
 * construction. Index-based operations compare the requested range against leftLength, then either
 * forward it to one child with shifted offsets or split it across both. equals walks the leaf
 * pieces of both strings in step. isBalanced compares the length against a Fibonacci minimum for
 * the rope's depth.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Iterator;

public final class RopeByteString extends ByteString {
    // Minimum total length for a rope of each depth to count as balanced.
    public static final int[] FIBONACCI = {
            1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181,
            6765, 10946, 17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040,
            1346269, 2178309, 3524578, 5702887, 9227465, 14930352, 24157817, 39088169, 63245986,
            102334155, 165580141, 267914296, 433494437, 701408733, 1134903170, 1836311903,
            2147483647
    };

    public final ByteString left;
    public final ByteString right;
    public final int totalLength;
    public final int depth;
    /**
     * Boundary index: positions below it map to left, and the rest map to right after subtracting
     * this value.
     */
    public final int leftLength;

    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = right.size() + leftLength;
        // One level deeper than the deeper child.
        this.depth = Math.max(left.depth(), right.depth()) + 1;
    }

    public static int minLengthForDepth(int depth) {
        // Depths of 47 or more fall past the table and require Integer.MAX_VALUE.
        return depth >= FIBONACCI.length ? Integer.MAX_VALUE : FIBONACCI[depth];
    }

    @Override
    public final byte byteAt(int index) {
        checkIndex(index, totalLength);
        return internalByteAt(index);
    }

    @Override
    public final byte internalByteAt(int index) {
        // Example: with leftLength 5, index 7 reads byte 2 of right.
        if (index < leftLength) return left.internalByteAt(index);
        return right.internalByteAt(index - leftLength);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ByteString)) return false;

        ByteString o = (ByteString) other;
        int size = totalLength;
        if (size != o.size()) return false;
        if (size == 0) return true;

        int h1 = hash;
        int h2 = o.hash;
        // Cached hashes can rule out equality cheaply; a zero hash on either side is skipped
        // rather than compared.
        if (h1 != 0 && h2 != 0 && h1 != h2) return false;

        // Walk the leaves of both strings side by side and compare the overlapping pieces.
        NodeIterator3 selfIter = new NodeIterator3(this);
        ArrayByteString a = selfIter.advance();
        NodeIterator3 otherIter = new NodeIterator3(o);
        ArrayByteString b = otherIter.advance();

        // aPos and bPos are offsets within each side's current leaf, and consumed counts the bytes
        // already matched.
        int aPos = 0, bPos = 0, aSize = a.size(), bSize = b.size(), consumed = 0;

        while (true) {
            int left = aSize - aPos;
            int right = bSize - bPos;
            int bytesThisIteration = Math.min(left, right);

            boolean equal;
            if (aPos == 0) {
                equal = a.rangeEquals(b, bPos, bytesThisIteration);
            } else {
                equal = b.rangeEquals(a, aPos, bytesThisIteration);
            }

            if (!equal) return false;

            consumed += bytesThisIteration;
            // Stops once all size bytes have matched, so neither iterator advances past its last
            // leaf.
            if (consumed >= size) break;
            // Whichever leaf was used up moves on to the next leaf, and both advance when they end
            // together. Example: leaves of 3 and 5 bytes compare 3 bytes, then a advances and bPos
            // becomes 3.
            if (bytesThisIteration == left) {
                a = selfIter.advance();
                aPos = 0;
                aSize = a.size();
            } else {
                aPos += bytesThisIteration;
            }

            if (bytesThisIteration == right) {
                b = otherIter.advance();
                bPos = 0;
                bSize = b.size();
            } else {
                bPos += bytesThisIteration;
            }
        }

        if (consumed == size) return true;
        ErrorThrowers.throwIllegalState();
        return false;
    }

    @Override
    public final int size() {
        return totalLength;
    }

    @Override
    public final void copyBytesTo(int sourceOffset, int targetOffset, int numberToCopy, byte[] target) {
        ByteString left = this.left;
        int secondIndex = sourceOffset + numberToCopy;
        // Example with leftLength 4: copying 3 bytes from offset 2 takes 2 bytes from left and
        // then 1 byte from right, starting at its index 0.
        if (secondIndex <= leftLength) {
            left.copyBytesTo(sourceOffset, targetOffset, numberToCopy, target);
        } else if (sourceOffset >= leftLength) {
            right.copyBytesTo(sourceOffset - leftLength, targetOffset, numberToCopy, target);
        } else {
            int firstSize = leftLength - sourceOffset;
            left.copyBytesTo(sourceOffset, targetOffset, firstSize, target);
            right.copyBytesTo(0, targetOffset + firstSize, numberToCopy - firstSize, target);
        }
    }

    @Override
    public final int depth() {
        return depth;
    }

    @Override
    public final boolean isBalanced() {
        return totalLength >= minLengthForDepth(depth);
    }

    @Override
    public final Iterator iterator() {
        return new RopeIterator(this);
    }

    @Override
    public final int partialHash(int hash, int offset, int length) {
        ByteString left = this.left;
        int secondIndex = offset + length;
        if (secondIndex <= leftLength) {
            return left.partialHash(hash, offset, length);
        } else if (offset >= leftLength) {
            return right.partialHash(hash, offset - leftLength, length);
        } else {
            int firstSize = leftLength - offset;
            // The hash of the left part seeds the right part, so the running hash continues across
            // the boundary.
            return right.partialHash(left.partialHash(hash, offset, firstSize), 0, length - firstSize);
        }
    }

    @Override
    public final int partialIsValidUtf8(int state, int offset, int length) {
        ByteString left = this.left;
        int secondIndex = offset + length;
        if (secondIndex <= leftLength) {
            return left.partialIsValidUtf8(state, offset, length);
        } else if (offset >= leftLength) {
            return right.partialIsValidUtf8(state, offset - leftLength, length);
        } else {
            int firstSize = leftLength - offset;
            // The UTF-8 state after the left part carries into the right part, so a character
            // split across the boundary is still checked.
            return right.partialIsValidUtf8(left.partialIsValidUtf8(state, offset, firstSize), 0, length - firstSize);
        }
    }

    @Override
    public final ByteString substring(int beginIndex, int endIndex) {
        int length = totalLength;
        int range = checkRange(beginIndex, endIndex, length);
        // An empty range gives EMPTY, and the full range returns this rope itself without a new
        // node.
        if (range == 0) {
            return EMPTY;
        } else if (range == length) {
            return this;
        } else {
            ByteString left = this.left;
            int leftLength = this.leftLength;
            if (endIndex <= leftLength) {
                return left.substring(beginIndex, endIndex);
            } else if (beginIndex >= leftLength) {
                return right.substring(beginIndex - leftLength, endIndex - leftLength);
            } else {
                // A range that crosses the boundary becomes a new rope made of the left tail and
                // the right head.
                ByteString leftSub = left.substring(beginIndex, left.size());
                ByteString rightSub = right.substring(0, endIndex - leftLength);
                return new RopeByteString(leftSub, rightSub);
            }
        }
    }

    @Override
    public final String toString2(Charset charset) {
        int size = size();
        byte[] bArr;
        if (size == 0) {
            bArr = ByteUtil.EMPTY_BYTES;
        } else {
            bArr = new byte[size];
            // Flattens both children into one array before decoding, so characters split between
            // them decode as a whole.
            copyBytesTo(0, 0, size, bArr);
        }
        return new String(bArr, charset);
    }

    @Override
    public final void writeTo(CodedOutput output) {
        left.writeTo(output);
        right.writeTo(output);
    }

    @Override
    public final boolean isValidUtf8() {
        int state = left.partialIsValidUtf8(0, 0, leftLength);
        // The whole rope is valid only when the state carried through both halves ends at 0.
        return right.partialIsValidUtf8(state, 0, right.size()) == 0;
    }

    @Override
    public final AbstractListIterator byteIterator() {
        return new RopeIterator(this);
    }
}
