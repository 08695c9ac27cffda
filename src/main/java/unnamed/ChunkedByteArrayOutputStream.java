/*
 * An in-memory OutputStream that keeps bytes in a list of separate arrays rather than one growing
 * array, so growth never copies earlier data. count is the total written, currentBuffer is the
 * array being filled, and bufferOffset is the total position where that array starts. Writes fill
 * the current array and call ensureCapacity to move to a reused or new one. toByteArray joins the
 * arrays in list order into one copy.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

public final class ChunkedByteArrayOutputStream extends OutputStream {
    public final ArrayList buffers = new ArrayList();
    public byte[] currentBuffer;
    public int bufferIndex;
    public int bufferOffset;
    public int count;
    public boolean keepBuffers = true;

    public ChunkedByteArrayOutputStream() {
        this(1024);
    }

    @Override
    public final void write(int i) {
        int i2 = this.count;
        int i3 = i2 - this.bufferOffset;
        // The current array is full when the write position inside it equals its length; a
        // zero-length first array is full from the start.
        if (i3 == this.currentBuffer.length) {
            ensureCapacity(i2 + 1);
            i3 = 0;
        }
        this.currentBuffer[i3] = (byte) i;
        this.count++;
    }

    public final void ensureCapacity(int i) {
        int i2 = this.bufferIndex;
        ArrayList arrayList = this.buffers;
        // If arrays kept from before a reset lie beyond the current one, the next is reused as is,
        // whatever its size.
        if (i2 < arrayList.size() - 1) {
            this.bufferOffset += this.currentBuffer.length;
            int i3 = this.bufferIndex + 1;
            this.bufferIndex = i3;
            this.currentBuffer = (byte[]) arrayList.get(i3);
            return;
        }
        byte[] bArr = this.currentBuffer;
        if (bArr == null) {
            this.bufferOffset = 0;
        } else {
            // A new array is at least twice the current one and big enough for the rest of the
            // requested total; e.g. after a full 1024-byte first array, requesting 1025 allocates
            // 2048.
            i = Math.max(bArr.length << 1, i - this.bufferOffset);
            this.bufferOffset += this.currentBuffer.length;
        }
        this.bufferIndex++;
        byte[] emptyByteArrays = EmptyByteArrays.EMPTY;
        byte[] bArr2 = new byte[i];
        this.currentBuffer = bArr2;
        arrayList.add(bArr2);
    }

    @Override
    public final void close() {
    }

    public final void reset() {
        this.count = 0;
        this.bufferOffset = 0;
        this.bufferIndex = 0;
        boolean z = this.keepBuffers;
        ArrayList arrayList = this.buffers;
        // With keepBuffers set, every array is kept and writing restarts in the first; otherwise
        // the list is emptied and one array of the first array's length is allocated.
        if (z) {
            this.currentBuffer = (byte[]) arrayList.get(0);
            return;
        }
        this.currentBuffer = null;
        int length = ((byte[]) arrayList.get(0)).length;
        arrayList.clear();
        ensureCapacity(length);
        this.keepBuffers = true;
    }

    public final byte[] toByteArray() {
        int i = this.count;
        if (i == 0) {
            byte[] emptyByteArrays = EmptyByteArrays.EMPTY;
            return emptyByteArrays;
        }
        byte[] emptyByteArrays2 = EmptyByteArrays.EMPTY;
        byte[] bArr = new byte[i];
        int i2 = 0;
        Iterator it = this.buffers.iterator();
        while (it.hasNext()) {
            byte[] bArr2 = (byte[]) it.next();
            // Copies at most the bytes still owed, so the unwritten tail of the last array is
            // skipped.
            int iMin = Math.min(bArr2.length, i);
            System.arraycopy(bArr2, 0, bArr, i2, iMin);
            i2 += iMin;
            i -= iMin;
            if (i == 0) {
                break;
            }
        }
        return bArr;
    }

    @Override
    public final String toString() {
        return new String(toByteArray(), Charset.defaultCharset());
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // A negative sum catches offset plus length overflowing int.
        if (i < 0 || i > bArr.length || i2 < 0 || (i + i2) - bArr.length > 0 || (i + i2) < 0) {
            throw new IndexOutOfBoundsException(String.format("offset=%,d, length=%,d", Integer.valueOf(i), Integer.valueOf(i2)));
        }
        if (i2 == 0) {
            return;
        }
        int i3 = this.count;
        int i4 = i + i2;
        int i5 = i3 + i2;
        int i6 = i3 - this.bufferOffset;
        while (i2 > 0) {
            // Each pass copies what fits in the current array; any remainder moves on to an array
            // sized for at least the final count.
            int iMin = Math.min(i2, this.currentBuffer.length - i6);
            System.arraycopy(bArr, i4 - i2, this.currentBuffer, i6, iMin);
            i2 -= iMin;
            if (i2 > 0) {
                ensureCapacity(i5);
                i6 = 0;
            }
        }
        this.count = i5;
    }

    public ChunkedByteArrayOutputStream(int i) {
        // Zero is accepted and gives an empty first array, which the first write replaces with a
        // one-byte array.
        if (i >= 0) {
            ensureCapacity(i);
        } else {
            Logger3.throwWithMessage(ObfuscationHelpers.concatIntString(i, "Negative initial size: "));
            throw null;
        }
    }
}
