/*
 * Length-prefixed char array read from bytes, compared and hashed by its contents.
 */
package unnamed;

import java.util.Arrays;

public final class SizedCharArray {
    public final int length;
    public final char[] chars;

    public SizedCharArray() {
        length = 0;
        chars = new char[0];
    }

    /**
     * Reads an unsigned 16-bit length at offset, then that many 16-bit values, each cast to char.
     * Example: a length of 3 at offset 10 reads chars at offsets 12, 14 and 16, using 8 bytes in
     * all.
     */
    public SizedCharArray(byte[] bytes, int offset) {
        length = ByteReader.readUnsignedShort(offset, bytes);
        int position = offset + 2;
        chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) ByteReader.readShort(position, bytes);
            position += 2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (SizedCharArray.class != obj.getClass()) {
            return false;
        }
        SizedCharArray sizedCharArray = (SizedCharArray) obj;
        if (length != sizedCharArray.length) {
            return false;
        }
        return Arrays.equals(chars, sizedCharArray.chars);
    }

    @Override
    public final int hashCode() {
        // The hash covers both the length and the array contents, consistent with equals.
        return Arrays.deepHashCode(new Object[]{Integer.valueOf(length), chars});
    }

    @Override
    public final String toString() {
        return "Xst [" + length + "; " + Arrays.toString(chars) + "]";
    }
}
