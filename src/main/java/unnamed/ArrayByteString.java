/*
 * A byte sequence backed by a whole byte array, with a base offset of zero. Hashing, UTF-8 checks,
 * substring, string conversion and writing add getOffsetIntoBytes to their indexes, so an override
 * of that method shifts all of them together. equals first compares sizes and cached hashes, and
 * compares bytes through rangeEquals only when those checks cannot decide.
 */
package unnamed;

import java.nio.charset.Charset;

public class ArrayByteString extends ByteSequence {
    public final byte[] bytes;

    public int getOffsetIntoBytes() {
        return 0;
    }

    public ArrayByteString(byte[] bArr) {
        // Calling getClass() on the argument throws NullPointerException for a null array.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override // unnamed.ByteSequence
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override // unnamed.ByteSequence
    public byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteSequence) || size() != ((ByteSequence) obj).size()) {
            return false;
        }
        // Both sides have the same size here, so two empty sequences are equal.
        if (size() == 0) {
            return true;
        }
        if (!(obj instanceof ArrayByteString)) {
            // Any other ByteSequence kind is compared by its own equals, with the arguments
            // swapped.
            return obj.equals(this);
        }
        ArrayByteString other = (ArrayByteString) obj;
        int thisHash = this.hash;
        int otherHash = other.hash;
        // Two differing non-zero hashes rule out equality without comparing bytes.
        if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
            return false;
        }
        return rangeEquals(other, 0, size());
    }

    @Override // unnamed.ByteSequence
    public int size() {
        return this.bytes.length;
    }

    @Override // unnamed.ByteSequence
    public final int partialHash(int i, int i2, int i3) {
        int i4 = getOffsetIntoBytes() + i2;
        Charset charset = tuf.a;
        for (int i5 = i4; i5 < i4 + i3; i5++) {
            // Polynomial hash over the range, folding in each signed byte as h*31+b from the
            // passed-in h. Example: h=1 with bytes {2,3} gives (1*31+2)*31+3 = 1026.
            i = (i * 31) + this.bytes[i5];
        }
        return i;
    }

    @Override // unnamed.ByteSequence
    public final int partialIsValidUtf8(int i, int i2, int i3) {
        byte[] bArr = this.bytes;
        int offsetIntoBytes = getOffsetIntoBytes() + i2;
        Utf8Codec.HELPER.getClass();
        return TaskIdFactory.partialIsValid(i, offsetIntoBytes, offsetIntoBytes + i3, bArr);
    }

    @Override // unnamed.ByteSequence
    public final ByteSequence substring(int i, int i2) {
        int iCheckRange = ByteSequence.checkRange(i, i2, size());
        // An empty range returns the shared EMPTY. Otherwise a new mqf is built from the same
        // array, the shifted start and the length.
        return iCheckRange == 0 ? EMPTY : new mqf(this.bytes, getOffsetIntoBytes() + i, iCheckRange);
    }

    @Override // unnamed.ByteSequence
    public final String toString2(Charset charset) {
        return new String(this.bytes, getOffsetIntoBytes(), size(), charset);
    }

    @Override // unnamed.ByteSequence
    public final boolean isValidUtf8() {
        int offsetIntoBytes = getOffsetIntoBytes();
        int iSize = size() + offsetIntoBytes;
        Utf8Codec.HELPER.getClass();
        // The range counts as valid only when partialIsValid returns 0.
        return TaskIdFactory.partialIsValid(0, offsetIntoBytes, iSize, this.bytes) == 0;
    }

    public final boolean rangeEquals(ArrayByteString arrayByteString, int i, int i2) {
        if (i2 > arrayByteString.size()) {
            throw new IllegalArgumentException("Length too large: " + i2 + size());
        }
        // Compares this sequence's first i2 bytes with i2 bytes of the other, starting at i. Both
        // bounds are checked against the other's size. Example: other size 5, i=3, i2=3 throws.
        if (i + i2 > arrayByteString.size()) {
            int iSize = arrayByteString.size();
            throw new IllegalArgumentException(StringBuilders.ofTwoInts(i, i2, "Ran off end of other: ", ", ", ", ").append(iSize).toString());
        }
        byte[] bArr = arrayByteString.bytes;
        int offsetIntoBytes = i2 + getOffsetIntoBytes();
        int offsetIntoBytes2 = getOffsetIntoBytes();
        int offsetIntoBytes3 = arrayByteString.getOffsetIntoBytes() + i;
        while (offsetIntoBytes2 < offsetIntoBytes) {
            if (this.bytes[offsetIntoBytes2] != bArr[offsetIntoBytes3]) {
                return false;
            }
            offsetIntoBytes2++;
            offsetIntoBytes3++;
        }
        return true;
    }

    @Override // unnamed.ByteSequence
    public void copyBytesTo(int i, int i2, int i3, byte[] bArr) {
        // The source index i is used as given, without getOffsetIntoBytes.
        System.arraycopy(this.bytes, i, bArr, i2, i3);
    }

    @Override // unnamed.ByteSequence
    public final void writeTo(CodedOutput codedOutput) {
        codedOutput.writeRawBytes(getOffsetIntoBytes(), this.bytes, size());
    }
}
