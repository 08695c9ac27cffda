/*
 * Keeps a drawing record's body as raw bytes: parse copies the bytes after an 8-byte header into
 * data, and getSize adds those 8 header bytes back to the payload length.
 */
package unnamed;

import java.util.Map;

public final class ByteArrayBlock extends DrawingRecord {
    public static final byte[] EMPTY_DATA;
    public byte[] data;

    static {
        short typeId = DrawingRecordType.CLIENT_TEXTBOX.typeId;
        EMPTY_DATA = new byte[0];
    }

    @Override
    public final Enum getType() {
        return DrawingRecordType.CLIENT_TEXTBOX;
    }

    @Override
    public final int getSize() {
        return this.data.length + 8;
    }

    @Override
    public final Map describeFields() {
        return AutoGenerateSection.buildBaseMap(new FieldSupplier3(this, (byte) 0), "isContainer", new FieldSupplier3(this, (byte) 1), "extraData", new FieldSupplier3(this, (byte) 2));
    }

    @Override
    public final int parse(byte[] bytes, int offset, TagDecoder streamReader) {
        int length = readLength(offset, bytes);
        // The payload starts right after the 8-byte header, and 100000 is passed to safeCopy along
        // with the length. Example: a length of 20 makes parse return 28.
        this.data = ByteUtils.safeCopy(offset + 8, length, 100000, bytes);
        return length + 8;
    }

    public final Map getBaseFields() {
        return (Map) super.describeFields();
    }
}
