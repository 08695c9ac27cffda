/*
 * Parses a length-prefixed record from a byte array and keeps only the bytes after its header.
 */
package unnamed;

import java.util.Arrays;

/**
 * PICF header followed by binary data.
 */
public final class PicfAndBinData
{
    public static final hq5 LOG = (hq5) LoggerFactory4.forClass(PicfAndBinData.class);

    public final byte[] binData;

    public PicfAndBinData(byte[] data, int offset) {
        // total length and header size
        int lcb = ByteArrayReader.readInt(offset, data);
        int cbHeader = ByteArrayReader.readUShort(offset + 4, data);

        if (cbHeader != 68) {
            LOG.atWarn().log("NilPICFAndBinData at offset {} cbHeader 0x{} != 0x44", LogValues.of(offset), Integer.toHexString(cbHeader));
        }
        // dataEnd equals offset + lcb, computed in long; both ends are clamped, e.g. offset 10,
        // lcb 100, cbHeader 68 and 80 bytes copies indices 78–79; an lcb under cbHeader gives an
        // empty array.
        int dataStart = Math.min(offset + cbHeader, data.length);
        long dataEnd = (long) offset + cbHeader + ((long) lcb - cbHeader);
        int end = (int) Math.max(dataStart, Math.min(dataEnd, (long) data.length));

        binData = Arrays.copyOfRange(data, dataStart, end);
    }

}
