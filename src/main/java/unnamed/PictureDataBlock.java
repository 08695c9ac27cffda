package unnamed;

import java.util.Map;

/**
 * Record holding the raw data of a picture.
 */
public class PictureDataBlock
        extends CharStringCommand {
    public static final short BLIP_START_ID = RecordType.BLIP_START.typeId;
    public static final short BLIP_END_ID = RecordType.BLIP_END.typeId;

    public byte[] pictureData;

    /**
     * @return One of the BLIP types
     */
    @Override
    public final Enum getBlipType() {
        // Unrecognized record ids fall back to BLIP_START rather than UNKNOWN.
        RecordType blip = RecordType.forTypeId(recordId);
        if(blip != RecordType.UNKNOWN)return blip;
        return RecordType.BLIP_START;
    }

    @Override
    public Map getProperties() {
        return AutoGenerateSection.mapOf("base", new BlipPropertySupplier(this, (byte) 0), "pictureData", new BlipPropertySupplier(this, (byte) 1));
    }


    /**
     * Fill the fields from the byte array
     *
     * @param remainingBytes The byte array to read from.
     * @param offset         The offset to start reading from.
     */
    @Override
    public int read(byte[] remainingBytes, int offset, final TagDecoder recordFactory) {
        // The header yields the payload size; the picture bytes start 8 bytes after offset.
        int pictSize = readHeader(offset, remainingBytes);

        // The copy is capped at 100 MiB (1024 * 1024 * 100 bytes).
        pictureData = ByteUtils.copyRange(offset + 8, pictSize, 1024 * 1024 * 100, remainingBytes);

        // Consumed bytes are the payload plus the 8-byte header, e.g. 500 for a 492-byte picture.
        return pictSize + 8;
    }

    /**
     * Gets the size of this record in bytes.
     *
     * @return The size of the record.
     */
    @Override
    public int getSize() {
        return pictureData.length + 8;
    }

    public final Map getPropertyMap() {
        return (Map) super.getProperties();
    }

    public final void setPictureData(int offset, byte[] data, int len) {
        // The range must lie inside data, e.g. offset 10 with len 5 is rejected for a 12-byte
        // array.
        if(data == null || offset < 0 || len < 0 || data.length < offset+len){
            Logger3.throwIllegalArgument("picture data can't be null");
            return;
        }
        pictureData = ByteUtils.copyRange(offset,len,100*1024*1024,data);
    }
}
