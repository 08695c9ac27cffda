/*
 * Holds a mutable byte value tied to a non-negative offset, optionally seeded from a byte array at
 * that offset.
 */
package unnamed;

public final class ByteCell {

    public final byte offset;

    public byte value;

    /**
     * Runs the offset check first. An offset past the end of target throws when the array is read.
     */
    public ByteCell(int offset, byte[] target) {
        this(offset);
        value = target[offset];
    }

    public ByteCell(int offset) {
        if (offset < 0) {
            throw new ArrayIndexOutOfBoundsException("offset cannot be negative");
        }
        this.offset = (byte) offset;
        value = (byte) 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
