/*
 * Escher child-anchor record that stores one rectangle as corners (x1, y1) and (x2, y2).
 * readFields takes the body size from the 8-byte header, decodes four coordinates in one of two
 * widths and returns the number of bytes it consumed. getFieldMap exposes each coordinate by name
 * through a getter on this record, and getSid and getRecordType report the CHILD_ANCHOR type.
 */
package unnamed;

import java.util.Map;

public final class ChildAnchorRecord extends CharStringCommand {
    public static final short sid = EscherRecordType.CHILD_ANCHOR.id;
    public int x1;
    public int y1;
    public int x2;
    public int y2;

    @Override
    public Enum getRecordType() {
        return EscherRecordType.CHILD_ANCHOR;
    }

    @Override
    public int readFields(byte[] data, int offset, TagDecoder decoder) {
        int size = readRecordSize(offset, data);
        int fieldStart = offset + 8;
        // An 8-byte body is four shorts at offsets 8, 10, 12 and 14, so the record spans 8 + 8 =
        // 16 bytes.
        if (size == 8) {
            this.x1 = IntReader.readShort(fieldStart, data);
            this.y1 = IntReader.readShort(offset + 10, data);
            this.x2 = IntReader.readShort(offset + 12, data);
            this.y2 = IntReader.readShort(offset + 14, data);
            return 16;
        } else if (size != 16) {
            ErrorThrowers.throwRuntime("Invalid EscherChildAnchorRecord - neither 8 nor 16 bytes.");
            return 0;
        } else {
            this.x1 = IntReader.readInt(fieldStart, data);
            this.y1 = IntReader.readInt(offset + 12, data);
            this.x2 = IntReader.readInt(offset + 16, data);
            this.y2 = IntReader.readInt(offset + 20, data);
            return 24;
        }
    }

    @Override
    public Map getFieldMap() {
        // The base entry is paired with selector 0, and x1 through y2 with selectors 1 through 4
        // in order.
        return AutoGenerateSection.buildMapWithSuppliers("base", new AnchorFieldGetter(this, (byte) 0), "x1", new AnchorFieldGetter(this, (byte) 1), "y1", new AnchorFieldGetter(this, (byte) 2), "x2", new AnchorFieldGetter(this, (byte) 3), "y2", new AnchorFieldGetter(this, (byte) 4), null, null);
    }

    public Map getFieldMapView() {
        return (Map) super.getFieldMap();
    }

    @Override
    public short getSid() {
        return sid;
    }
}
