/*
 * Keeps a fixed 128-byte buffer holding a name and values at fixed offsets, each value mirrored in
 * a Field, Cell or Offset object next to the bytes. One constructor builds a fresh record with an
 * empty name and the values at 68 and 72 set to -1. The other copies 128 bytes out of a larger
 * array and parses the name back. Setters update the mirror and the buffer together, and the two
 * must stay in step.
 */
package unnamed;

import java.util.Arrays;

// A 128-byte record; the name is stored as 16-bit units from offset 0, its byte size at offset 64.
public abstract class NamedRecord {

    public final byte[] data;

    public final Offset nameSize;

    public final Cell cellAt66;

    public final Cell cellAt67;

    public final Field fieldAt68;

    public final Field fieldAt72;

    public final Field fieldAt76;

    public final Field fieldAt116;

    public final Field fieldAt120;

    public String name;

    public NamedRecord() {
        this.data = new byte[128];
        Arrays.fill(this.data, (byte) 0);
        this.nameSize = new Offset(64);
        this.cellAt66 = new Cell(66);
        this.cellAt67 = new Cell(67);
        this.fieldAt68 = new Field(68, this.data, -1);
        this.fieldAt72 = new Field(72, this.data, -1);
        this.fieldAt76 = new Field(76, this.data, -1);
        new ByteRegion(this.data, 80);
        ByteReader.writeValue(96, this.data, 0);
        ByteReader.writeValue(100, this.data, 0);
        ByteReader.writeValue(104, this.data, 0);
        ByteReader.writeValue(108, this.data, 0);
        ByteReader.writeValue(112, this.data, 0);
        this.fieldAt116 = new Field(116);
        this.fieldAt120 = new Field(120, this.data, 0);
        setName("");
        // setName writes only bytes 0 to 63 and the size at 64, so these -1 defaults at 72 and 68
        // stay as set here.
        this.fieldAt72.value = -1;
        ByteReader.writeValue(72, this.data, -1);
        this.fieldAt68.value = -1;
        ByteReader.writeValue(68, this.data, -1);
    }

    public boolean isValid() {
        return true;
    }

    public NamedRecord(int kind, byte[] bArr, int i) {
        // copyOfRange takes bytes i through i+127 and pads with zeros if the source ends sooner.
        this.data = Arrays.copyOfRange(bArr, i, i + 128);
        this.nameSize = new Offset(64);
        this.nameSize.value = ByteReader.readShort(64, this.data);
        this.cellAt66 = new Cell(66, this.data);
        this.cellAt67 = new Cell(67, this.data);
        this.fieldAt68 = new Field(68, this.data);
        this.fieldAt72 = new Field(72, this.data);
        this.fieldAt76 = new Field(76, this.data);
        new ByteRegion(this.data, 80);
        // The bytes at 96 through 112 are rewritten here instead of being kept from the source.
        ByteReader.writeValue(96, this.data, 0);
        ByteReader.clearValue(100, this.data);
        ByteReader.clearValue(104, this.data);
        ByteReader.clearValue(108, this.data);
        ByteReader.clearValue(112, this.data);
        this.fieldAt116 = new Field(116, this.data);
        this.fieldAt120 = new Field(120, this.data);
        // The stored size counts a terminator unit, so 10 bytes yield 4 characters; a size below 4
        // gives an empty name.
        int length = (this.nameSize.value / 2) - 1;
        if (length < 1) {
            this.name = "";
            return;
        }
        char[] cArr = new char[length];
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            if (i2 < 0) {
                throw new ArrayIndexOutOfBoundsException(MessageText.prefixed(i2, "Illegal offset: "));
            }
            cArr[i3] = (char) ByteReader.readShort(i2, this.data);
            i2 += 2;
        }
        this.name = new String(cArr, 0, length);
    }

    public String getName() {
        return this.name;
    }

    /**
     * Updates the cached value and the bytes at offset 120 together.
     */
    public void setFifthOffset(int i) {
        this.fieldAt120.value = i;
        ByteReader.writeValue(this.fieldAt120.offset, this.data, i);
    }

    public final void setName(String str) {
        char[] charArray = str.toCharArray();
        // Names longer than 31 characters are cut short, leaving room for the terminator counted
        // in the size.
        int min = Math.min(charArray.length, 31);
        this.name = new String(charArray, 0, min);
        int offset = 0;
        int i = 0;
        while (i < min) {
            if (offset < 0) {
                throw new ArrayIndexOutOfBoundsException(MessageText.prefixed(offset, "Illegal offset: "));
            }
            ByteReader.writeShort(this.data, offset, (short) charArray[i]);
            offset = (short) (offset + 2);
            i++;
        }
        // Pads with zero units until 32 units (64 bytes) are written, so leftovers from a longer
        // earlier name are cleared.
        while (i < 32) {
            if (offset < 0) {
                throw new ArrayIndexOutOfBoundsException(MessageText.prefixed(offset, "Illegal offset: "));
            }
            ByteReader.writeShort(this.data, offset, (short) 0);
            offset = (short) (offset + 2);
            i++;
        }
        // Size in bytes including the terminator: "abc" stores 8, which the parsing constructor
        // reads back as 3 characters.
        int i2 = min + 1;
        short s = (short) (i2 * 2);
        this.nameSize.value = s;
        ByteReader.writeShort(this.data, this.nameSize.offset, s);
    }
}
