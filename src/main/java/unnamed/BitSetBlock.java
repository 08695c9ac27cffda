/*
 * Packs several unrelated small objects into one shape: a type tag, a long and an Object, whose
 * meaning depends on which constructor built the instance. As type 1 it is a chained bit set,
 * where bits holds one 64-bit word and extra holds the next BitSetBlock, created on demand, and
 * the bit methods recurse with the index reduced by 64. Other methods read bits as a byte length
 * over a byte array (slice, writeBuffer) or over a list of 512-byte blocks (readInto), as an
 * accumulated packed offset paired with an Orientation (consumeScroll), or as a next-request time
 * paired with a TransportContext (apply). Each method casts extra to the type it expects, so call
 * it only on an instance built for that use.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class BitSetBlock implements DatabaseFunction, FailureListener {
    /**
     * The word, length, offset, timestamp or duration, depending on how the instance was built; in
     * the bit-set role, bit k of this word is index k of this link.
     */
    public long bits;
    /**
     * Only toString branches on this tag; the other methods trust the caller to match extra's
     * actual type.
     */
    public byte type;
    /**
     * Holds the child link, byte array, block list, Orientation, TransportContext, font family or
     * merged segment list, depending on the constructor.
     */
    public Object extra;

    public BitSetBlock(byte type, long bits, Object extra) {
        this.type = type;
        this.extra = extra;
        this.bits = bits;
    }

    /**
     * Builds the instance that apply uses to write nextRequestMs for this transport context.
     */
    public BitSetBlock(long nextRequestMs, TransportContext transportContext) {
        this.type = 4;
        this.bits = nextRequestMs;
        this.extra = transportContext;
    }

    /**
     * Calling getClass makes a null source throw NullPointerException here, before it is stored.
     */
    public BitSetBlock(BufferedSource bufferedSource) {
        this.type = (byte) 2;
        bufferedSource.getClass();
        this.extra = bufferedSource;
        this.bits = 262144L;
    }

    /**
     * The packed offset starts at zero, and consumeScroll accumulates drags into it along this
     * orientation.
     */
    public BitSetBlock(Orientation orientation) {
        this((byte) 5, 0L, orientation);
    }

    public BitSetBlock(String name, long value, LoadedFontFamily loadedFontFamily) {
        this.type = (byte) 7;
        this.bits = value;
        this.extra = loadedFontFamily;
    }

    /**
     * bits is the logical length, at most bytes.length; slice reads only below it, and writeBuffer
     * grows both.
     */
    public BitSetBlock(byte[] bytes, int length) {
        this.type = (byte) 0;
        this.extra = bytes;
        this.bits = length;
    }

    /**
     * Builds phrase segments and silence segments, keeps only the non-empty ones and sorts them,
     * then merges neighbours separated by small gaps. It stores the merged list in extra and the
     * duration in bits.
     */
    public BitSetBlock(Trim trim, List<Silence> list, long duration) {
        this.type = (byte) 6;
        trim.getClass();
        list.getClass();
        this.bits = duration;
        ArrayList phraseSegments = new ArrayList();
        // A phrase start is kept only if this map has a length for it, giving the segment [start,
        // start + length); starts with no entry are dropped.
        LinkedHashMap lengthsByStart = PaddingValuesFactory.lengthsByStart(list);
        Iterable phrases = (Iterable) trim.phrases;
        for (Object phrase : phrases) {
            long start = ((Number) phrase).longValue();
            Long length = (Long) lengthsByStart.get(start);
            Segment segment = null;
            if (length != null) {
                segment = new Segment(start, length.longValue() + start);
            }
            if (segment != null) {
                phraseSegments.add(segment);
            }
        }
        Iterable silences = (Iterable) trim.silences;
        ArrayList silenceSegments = new ArrayList(CollectionsKt.l(silences));
        for (Object item : silences) {
            Silence silence = (Silence) item;
            long start = silence.start;
            silenceSegments.add(new Segment(start, silence.length + start));
        }
        ArrayList segments = new ArrayList();
        // Phrase segments come first and silence segments after them; segments whose end is not
        // past their start are dropped before sorting.
        for (Object obj : CollectionsKt.plus((Collection) phraseSegments, (Iterable) silenceSegments)) {
            Segment segment = (Segment) obj;
            if (segment.end > segment.start) {
                segments.add(obj);
            }
        }
        // The map's start values act as boundaries: a gap that contains one is never bridged by
        // the merge below.
        Set keySet = PaddingValuesFactory.lengthsByStart(list).keySet();
        List merged;
        // With no segments, merged is empty, and the gap pass below yields the single gap [0,
        // duration) when duration is positive.
        if (!segments.isEmpty()) {
            List sorted = CollectionsKt.sortedWith(segments, new SwitchComparator((byte) 19));
            ArrayList mergedSegments = new ArrayList();
            Segment current = (Segment) CollectionsKt.first(sorted);
            // A first segment starting shortly after 0 is extended to 0 unless a silence starts before it
            if (1L <= current.start && current.start < 401L) {
                // For example, a first segment [250, 900) becomes [0, 900) when no start value
                // lies below 250; a start value at 100 keeps it as it is.
                boolean silenceBefore = false;
                for (Object key : keySet) {
                    if (((Number) key).longValue() < current.start) {
                        silenceBefore = true;
                        break;
                    }
                }
                if (!silenceBefore) {
                    current = new Segment(0L, current.end);
                }
            }
            // Gaps of at most 2 always merge; gaps below 400 merge unless a silence starts inside them
            for (Object obj : CollectionsKt.drop((Iterable) sorted, 1)) {
                Segment next = (Segment) obj;
                long currentEnd = current.end;
                // Example: current ends at 1000. A next segment starting at 1002 (gap 2) merges at
                // once; one starting at 1300 (gap 300) merges unless a start value lies in [1000,
                // 1300); one starting at 1500 (gap 500) closes current.
                if (next.start > 2L + currentEnd) {
                    if (next.start - currentEnd >= 400L) {
                        mergedSegments.add(current);
                        current = next;
                        continue;
                    }
                    boolean silenceInGap = false;
                    for (Object key : keySet) {
                        long keyValue = ((Number) key).longValue();
                        if (keyValue >= currentEnd && keyValue < next.start) {
                            silenceInGap = true;
                            break;
                        }
                    }
                    if (silenceInGap) {
                        mergedSegments.add(current);
                        current = next;
                        continue;
                    }
                }
                // Taking the max keeps current from shrinking when next lies wholly inside it;
                // overlapping segments also reach this line.
                current = new Segment(current.start, Math.max(currentEnd, next.end));
            }
            // The segment still open when the loop ends has not been added yet, so it is added
            // here.
            mergedSegments.add(current);
            merged = mergedSegments;
        } else {
            merged = CollectionsKt.emptyList();
        }
        this.extra = merged;
        long end = this.bits;
        ArrayList gaps = new ArrayList();
        long covered = 0L;
        // Collects the uncovered stretches of [0, duration). For example, duration 5000 with
        // merged [0,900) and [2000,3000) gives gaps [900,2000) and [3000,5000).
        for (Object obj : merged) {
            Segment segment = (Segment) obj;
            long start = segment.start;
            if (start > covered) {
                gaps.add(new Segment(covered, Math.min(start, end)));
            }
            covered = Math.max(covered, segment.end);
            // Stops once coverage reaches the duration; min(start, end) clips a gap whose next
            // segment starts past the duration.
            if (covered >= end) {
                break;
            }
        }
        if (covered < end) {
            gaps.add(new Segment(covered, end));
        }
        ArrayList nonEmptyGaps = new ArrayList();
        for (Object obj : gaps) {
            Segment segment = (Segment) obj;
            if (segment.end > segment.start) {
                nonEmptyGaps.add(obj);
            }
        }
    }

    /**
     * Lazily creates the next 64-bit link as an empty type 1 block; extra must be null or a
     * BitSetBlock here.
     */
    public final void ensureChild() {
        if (((BitSetBlock) this.extra) == null) {
            extra = new BitSetBlock((byte) 1);
        }
    }

    /**
     * Both branches store bits into extra's lastTimestamp, so extra must hold an MlKitComponent
     * whenever this listener fires.
     */
    @Override
    public final void onFailure(Exception exc) {
        switch (type) {
            case 8:
                ((MlKitComponent) this.extra).lastTimestamp.set(this.bits);
                return;
            default:
                ((MlKitComponent) this.extra).lastTimestamp.set(this.bits);
                return;
        }
    }

    /**
     * Counts the set bits at indices below i across the chain. For example, i = 70 counts all of
     * this word plus the child's bits below index 6.
     */
    public final int bitCountBefore(int i) {
        BitSetBlock child = (BitSetBlock) this.extra;
        if (child != null) {
            if (i < 64) {
                return Long.bitCount(((1L << i) - 1L) & bits);
            }
            return child.bitCountBefore(i - 64) + Long.bitCount(bits);
        }
        long value = this.bits;
        // Without a child, any i of 64 or more counts the whole word; for i = 3 the mask (1 << 3)
        // - 1 is 0b111.
        return i >= 64 ? Long.bitCount(value) : Long.bitCount(((1L << i) - 1L) & value);
    }

    /**
     * Reading an index of 64 or more allocates an empty child through ensureChild, so even a plain
     * read can grow the chain.
     */
    public final boolean getBit(int i) {
        if (i < 64) {
            return (bits & (1L << i)) != 0;
        }
        ensureChild();
        return ((BitSetBlock) this.extra).getBit(i - 64);
    }

    /**
     * Inserts a bit at i and shifts the bits at i and above up by one, carrying bit 63 into the
     * child's bit 0. Example with i = 2 and word 0b1011: the low part 0b11 stays, the high part
     * 0b1000 becomes 0b10000, giving 0b10011, and then bit 2 takes z.
     */
    public final void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensureChild();
            ((BitSetBlock) this.extra).insertBit(i - 64, z);
            return;
        }
        long value = this.bits;
        // The top bit is saved before the shift because the shift discards it.
        boolean carry = (value & -9223372036854775808L) != 0;
        long lowMask = (1L << i) - 1L;
        this.bits = (lowMask & value) | ((value & (~lowMask)) << 1);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // An existing child always shifts as well, even with a zero carry; with no child and no
        // carry, nothing is allocated.
        if (carry || ((BitSetBlock) this.extra) != null) {
            ensureChild();
            ((BitSetBlock) this.extra).insertBit(0, carry);
        }
    }

    /**
     * Wraps the array region without copying and caps the length at the bytes left. For example,
     * with length bits 100, position 90 and a request of 20, it returns 10 bytes.
     */
    public final ByteBuffer slice(int length, long position) {
        if (position < this.bits) {
            return ByteBuffer.wrap((byte[]) this.extra, (int) position, (int) Math.min(length, this.bits - position));
        }
        throw new IndexOutOfBoundsException("Unable to read " + length + " bytes from " + position + " in stream of length " + this.bits);
    }

    /**
     * Horizontal reads the float from the high 32 bits; Vertical, or a null orientation, reads it
     * from the low 32 bits.
     */
    public final float unpackFloat(long packed) {
        return Float.intBitsToFloat((int) ((Orientation) this.extra == Orientation.Horizontal ? packed >> 32 : packed & 4294967295L));
    }

    /**
     * Adds the drag delta into bits and returns the excess beyond threshold once it is reached.
     * The total in bits is not reduced here, so each later call measures from the full accumulated
     * offset.
     */
    public final long consumeScroll(long position, long previous, float threshold) {
        long delta = Offset.minus(position, previous);
        this.bits = Offset.plus(this.bits, delta);
        if (!((((Orientation) this.extra) == null ? Offset.getDistance(this.bits) : Math.abs(unpackFloat(this.bits))) >= threshold)) {
            // Packed (NaN, NaN)
            return 9205357640488583168L;
        }
        if (((Orientation) this.extra) == null) {
            // With no orientation, the offset is pulled back along its own direction. For example,
            // (30, 40) has distance 50, so threshold 20 subtracts (12, 16) and returns (18, 24).
            return Offset.minus(this.bits, Offset.times(Offset.divide(this.bits, Offset.getDistance(this.bits)), threshold));
        }
        // Example for Vertical: an accumulated y of -30 with threshold 20 gives -30 - (-1 * 20) =
        // -10; the other axis is copied unchanged into the result.
        float remaining = unpackFloat(this.bits) - (Math.signum(unpackFloat(this.bits)) * threshold);
        long packed = this.bits;
        return ((Orientation) this.extra) == Orientation.Horizontal ? ((long) Float.floatToRawIntBits(remaining) << 32) | (4294967295L & Float.floatToRawIntBits(Float.intBitsToFloat(((int) packed) & (-1)))) : (Float.floatToRawIntBits(remaining) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat(((int) (packed >> 32)) & (-1))) << 32);
    }

    /**
     * Appends up to count bytes from the stream at logical length bits into 512-byte blocks and
     * returns how many bytes were read; a count of zero or less leaves all state untouched.
     */
    public final int readInto(InputStream inputStream, int count) throws IOException {
        ArrayList blocks = (ArrayList) this.extra;
        if (count <= 0) {
            return 0;
        }
        long position = this.bits;
        long newLength = position + count;
        // Ensures that blocks exist up to index (newLength - 1) >> 9. For example, length 1000
        // plus 100 needs blocks 0 to 2, so with two blocks present one more is added.
        int missing = (((int) ((newLength - 1) >> 9)) - blocks.size()) + 1;
        for (int n = 0; n < missing; n++) {
            blocks.add(new byte[512]);
        }
        // The length is advanced before reading and rolled back below if the stream ends early.
        this.bits = newLength;
        int blockIndex = (int) (position >> 9);
        int offset = (int) (position & 511);
        int total = 0;
        while (count > 0) {
            int chunk = Math.min(512 - offset, count);
            count -= chunk;
            total += chunk;
            byte[] block = (byte[]) blocks.get(blockIndex);
            int remaining = chunk;
            while (remaining > 0) {
                int read = inputStream.read(block, offset, remaining);
                if (read < 0) {
                    // Removes both the chunks not yet started (count) and the unread rest of this
                    // chunk. Example: at 1000 reading 100, the first chunk is 24 bytes at offset
                    // 488; if only 10 arrive, bits drops by 76 + 14 to 1010 and the method returns
                    // 10.
                    this.bits -= count + remaining;
                    return total - remaining;
                }
                remaining -= read;
                offset += read;
            }
            blockIndex++;
            offset = 0;
        }
        return total;
    }

    /**
     * Removes bit i, shifts the higher bits down, pulls the child's bit 0 into bit 63, and returns
     * whether the removed bit was set.
     */
    public final boolean removeBit(int i) {
        if (i >= 64) {
            ensureChild();
            return ((BitSetBlock) this.extra).removeBit(i - 64);
        }
        long lowMask = (1L << i) - 1L;
        long value = this.bits;
        long mask = 1L << i;
        boolean wasSet = (value & mask) != 0;
        long cleared = value & (~mask);
        this.bits = cleared;
        // Bit i is cleared first so that the rotation always wraps a zero into bit 63. Example
        // with i = 1 and word 0b1110: cleared gives 0b1100, and rotating the high part gives
        // 0b110.
        long rotated = (cleared & lowMask) | Long.rotateRight((~lowMask) & cleared, 1);
        this.bits = rotated;
        // The child removes its own bit 0 as well, so the shift ripples down the whole chain.
        if (((BitSetBlock) this.extra) != null) {
            if (((BitSetBlock) this.extra).getBit(0)) {
                setBit(63);
            }
            ((BitSetBlock) this.extra).removeBit(0);
        }
        return wasSet;
    }

    /**
     * Copies the buffer's full capacity into the array at position, growing the array when needed,
     * and raises the logical length.
     */
    public final void writeBuffer(ByteBuffer byteBuffer, long position) {
        long end = byteBuffer.capacity() + position;
        byte[] data = (byte[]) this.extra;
        if (end > data.length) {
            long growth = end - data.length;
            int length = data.length;
            // The array grows by the larger of the needed bytes, a quarter of the current length,
            // and 4096. For example, length 10000 with end 10500 grows by 2500; length 1000 with
            // end 1100 grows by 4096.
            if (growth < ((byte[]) this.extra).length * 0.25d) {
                growth = (long) (length * 0.25d);
            }
            long minGrowth = growth < 4096 ? 4096L : growth;
            byte[] grown = ByteArrayFactory.allocate(Integer.MAX_VALUE, data.length + minGrowth);
            // Only the first bits bytes, the logical content, are copied into the new array.
            System.arraycopy((byte[]) this.extra, 0, grown, 0, (int) this.bits);
            this.extra = grown;
        }
        // This reads capacity bytes starting at the buffer's current position, so that many bytes
        // must remain in the buffer.
        byteBuffer.get((byte[]) this.extra, (int) position, byteBuffer.capacity());
        // Writing inside existing data leaves the length unchanged; it only ever grows.
        if (end > this.bits) {
            this.bits = end;
        }
    }

    /**
     * Upserts next_request_ms for the row keyed by backend name and priority code, and returns
     * null.
     */
    @Override
    public final Object apply(Object obj) {
        long nextRequestMs = this.bits;
        TransportContext transportContext = (TransportContext) this.extra;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventEncoding encoding = EventStore.ENCODING;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(nextRequestMs));
        String backendName = transportContext.backendName;
        String[] whereArgs = {backendName, String.valueOf(PriorityCodes.toCode(transportContext.priority))};
        // update returns the number of rows changed; when it is below 1 no row matched, so the key
        // columns join the same values and a row is inserted.
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", whereArgs) < 1) {
            contentValues.put("backend_name", backendName);
            contentValues.put("priority", Integer.valueOf(PriorityCodes.toCode(transportContext.priority)));
            database.insert("transport_contexts", null, contentValues);
        }
        return null;
    }

    /**
     * Zeroes every word in the chain but keeps the child links allocated.
     */
    public final void clearAll() {
        this.bits = 0L;
        BitSetBlock child = (BitSetBlock) this.extra;
        if (child != null) {
            child.clearAll();
        }
    }

    /**
     * Indices beyond the existing chain are already clear, so, unlike setBit, this never allocates
     * a child.
     */
    public final void clearBit(int i) {
        if (i < 64) {
            this.bits &= (1L << i) ^ (-1);
        } else {
            BitSetBlock child = (BitSetBlock) this.extra;
            if (child != null) {
                child.clearBit(i - 64);
            }
        }
    }

    /**
     * Allocates links as needed. For example, setBit(130) creates two child words and sets bit 2
     * of the second.
     */
    public final void setBit(int i) {
        if (i >= 64) {
            ensureChild();
            ((BitSetBlock) this.extra).setBit(i - 64);
        } else {
            this.bits = (1L << i) | this.bits;
        }
    }

    /**
     * Type 1 prints the child chain first and this word last, joined by "xx"; Long.toBinaryString
     * drops leading zeros, so the word widths vary.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 1:
                if (((BitSetBlock) this.extra) == null) {
                    return Long.toBinaryString(this.bits);
                }
                return ((BitSetBlock) this.extra).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    /**
     * extra stays null, so a type 1 block built here starts as one empty word with no child.
     */
    public BitSetBlock(byte type) {
        this.type = type;
        switch (type) {
            case 3:
                break;
            default:
                this.bits = 0L;
                break;
        }
    }
}
