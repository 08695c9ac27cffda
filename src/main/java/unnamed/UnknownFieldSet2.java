/*
 * Keeps protocol-buffer fields that had no known slot as two parallel arrays, tags and values, of
 * which the first size entries are in use. Each tag packs a field number above a three-bit wire
 * type. The wire type decides how writeTo encodes the value and how getSerializedSize counts it.
 * Only instances created as mutable accept addField, which grows the arrays as needed. EMPTY is a
 * shared immutable instance with zero-length arrays.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet2 {

    /**
     * Immutable and zero-length, so addField on it refuses the field before ensureCapacity runs.
     */
    public static final UnknownFieldSet2 EMPTY = new UnknownFieldSet2(0,
            new int[0],
            new Object[0],
            false);

    public int size;
    /**
     * -1 marks the serialized size as not yet computed.
     */
    public int memoizedSize = -1;
    public boolean mutable;
    /**
     * The arrays may be longer than size. Entries at or past size are spare capacity, and equals,
     * hashCode, writeTo and getSerializedSize ignore them.
     */
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet2(int count, int[] tags, Object[] objects, boolean mutable) {
        this.size = count;
        this.tags = tags;
        this.values = objects;
        this.mutable = mutable;
    }

    public static UnknownFieldSet2 newMutableInstance() {
        // Starts with room for eight fields, so the first eight addField calls copy no arrays.
        return new UnknownFieldSet2(0, new int[8], new Object[8], true);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object != null && object instanceof UnknownFieldSet2) {
            UnknownFieldSet2 that = (UnknownFieldSet2) object;

            // Only the first size entries are compared, so spare capacity does not affect
            // equality. Order does matter: the same fields added in a different order compare
            // unequal.
            if (this.size == that.size) {
                for (int i = 0; i < size; ++i) {
                    if (tags[i] != that.tags[i]) {
                        return false;
                    }
                }
                for (int i = 0; i < size; ++i) {
                    if (!values[i].equals(that.values[i])) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Tags and values are hashed separately, each starting at 17 with multiplier 31, and then
        // combined with size. For one field with tag 8, tagsHash is 17 * 31 + 8 = 535.
        int tagsHash = 17;
        for (int i = 0; i < size; ++i) {
            tagsHash = tagsHash * 31 + tags[i];
        }
        int valuesHash = 17;
        for (int i = 0; i < size; ++i) {
            valuesHash = valuesHash * 31 + values[i].hashCode();
        }
        int result = 17;
        result = 31 * result + size;
        result = 31 * result + tagsHash;
        result = 31 * result + valuesHash;
        return result;
    }

    public void writeTo(PayloadHolder payload) {

        // An empty set writes nothing.
        if (size != 0) {
            for (int i = 0; i < size; ++i) {
                int tag = tags[i];
                Object value = values[i];
                // The low three bits are the wire type and the rest is the field number. For
                // example, tag 26 gives wire type 2 and field 3.
                int tagWireType = tag & 7;
                int fieldNumber = tag >>> 3;
                // Each value must have the Java type that matches its wire type, or the cast
                // throws ClassCastException. That is Long for types 0 and 1, ByteSequence for 2,
                // Integer for 5 and UnknownFieldSet2 for 3.
                switch (tagWireType) {
                    case 0: // varint
                        ((CodedOutput) payload.output).writeUInt64(fieldNumber, (Long) value);
                        break;
                    case 1: // fixed64
                        ((CodedOutput) payload.output).writeFixed64(fieldNumber, (Long) value);
                        break;
                    case 2: // length-delimited
                        ((CodedOutput) payload.output).writeBytes(fieldNumber, (ByteSequence) value);
                        break;
                    case 5: // fixed32
                        ((CodedOutput) payload.output).writeFixed32(fieldNumber, (Integer) value);
                        break;
                    // A group is written as a start tag with wire type 3, then the nested set's
                    // own fields, then an end tag with wire type 4 under the same field number.
                    case 3: // group
                        ((CodedOutput) payload.output).writeTag(fieldNumber, 3);
                        ((UnknownFieldSet2) value).writeTo(payload);
                        ((CodedOutput) payload.output).writeTag(fieldNumber, 4);
                        break;
                    // Wire types 4, 6 and 7 have no case here. The method returns after raising,
                    // so later fields are not written.
                    default:
                        UnknownFieldHandler.raise(
                                new InvalidWireTypeException());
                        return;
                }
            }
        }
    }


    public int getSerializedSize() {
        // A cached value is returned without scanning the fields again.
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }

        // This running total shadows the size field, so the loop bound uses this.size.
        int size = 0;
        for (int i = 0; i < this.size; ++i) {
            int tag = tags[i];
            int tagWireType = tag & 7;
            int fieldNumber = tag >>> 3;
            switch (tagWireType) {
                case 0: // varint
                    // The tag is rebuilt as fieldNumber << 3. Leaving out the wire type bits
                    // cannot change its varint length, because they sit in the lowest seven-bit
                    // group: fields 1 to 15 take one byte and fields 16 to 2047 take two. The Long
                    // value then adds its own varint length.
                    size += CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + CodedOutput.computeUInt64SizeNoTag(
                            (Long) values[i]);
                    break;
                case 1: // fixed64
                    // A fixed64 field is its tag plus 8 bytes, so field 1 costs 9 bytes in total.
                    size +=
                            CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 8;
                    break;
                case 2: { // length-delimited
                    ByteSequence bytes = (ByteSequence) values[i];
                    int tagSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
                    int length = bytes.size();
                    size = SizeMath.lengthDelimitedTotal(length, length, tagSize, size);
                    break;
                }
                case 5: // fixed32
                    size +=
                            CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) + 4;
                    break;
                case 3: // group
                    // The tag is counted twice, for the start marker and the end marker, plus the
                    // nested set's size, which is also cached in that set. An empty group under
                    // field 2 costs 2 bytes.
                    size += CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3) * 2
                            +
                            ((UnknownFieldSet2) values[i]).getSerializedSize();
                    break;
                default:
                    ErrorUtils.raise(
                            new InvalidWireTypeException());
                    // An unknown wire type returns 0 and leaves memoizedSize at -1, so the next
                    // call scans again.
                    return 0;
            }
        }

        this.memoizedSize = size;
        return size;
    }


    public void addField(int tag, Object value) {
        // Immutable sets, EMPTY among them, refuse new fields and stay unchanged.
        if (!mutable) {
            ErrorThrowers.throwUnsupportedOperation();
            return;
        }
        // Capacity is ensured before the write at index size, so both arrays are at least size + 1
        // long.
        ensureCapacity(size + 1);
        tags[size] = tag;
        values[size] = value;
        ++size;
    }

    public void ensureCapacity(int minCapacity) {
        if (minCapacity > tags.length) {
            // Grows by half the current count, raised to minCapacity if that is larger and to at
            // least 8. With size 8 and minCapacity 9, that gives 8 + 4 = 12 slots. If size + size
            // / 2 overflows to a negative number, minCapacity is used.
            int grown = size + size / 2;
            int newCapacity = grown < minCapacity ? minCapacity : grown;
            newCapacity = newCapacity < 8 ? 8 : newCapacity;
            // Both arrays are copied to the same new length, so they stay parallel.
            tags = Arrays.copyOf(tags, newCapacity);
            values = Arrays.copyOf(values, newCapacity);
        }
    }
}
