/*
 * Parses one box from a byte buffer: an 8-byte header followed by a payload whose length is read
 * at the start offset. For one type code the payload is parsed as nested boxes, which are
 * collected in children. Otherwise the payload is copied into data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MediaDataBox extends CharStringCommand {
    public static final byte[] EMPTY = new byte[0];

    public final ArrayList children = new ArrayList();

    @Override
    public final Enum getType() {
        return DataBoxType.UNKNOWN;
    }

    @Override
    public final Map createParams() {
        return MapUtils.mapOf("base", new ValueSupplier(this, (byte) 0), "data", new ValueSupplier(this, (byte) 1));
    }

    public byte[] data = EMPTY;

    @Override
    public final int parse(byte[] buf, int start, TagDecoder loader) {
        int bytes = readLength(start, buf);
        // Clamps the declared length to the bytes after the header; with a 100-byte buffer and
        // start 20, a declared 500 becomes 72.
        int available = buf.length - (start + 8);
        if (bytes > available) {
            bytes = available;
        }

        // Container box: parse nested boxes instead of keeping raw data
        if (getTypeCode() == 0xF) {
            this.data = new byte[0];
            int totalRead = 8;
            int position = start + 8;
            while (bytes > 0) {
                CharStringCommand child = TagDecoder.parseEntry(position, buf);
                int childRead = child.parse(buf, position, loader);
                totalRead += childRead;
                position += childRead;
                bytes -= childRead;

                children.add(child);
            }
            return totalRead;
        }

        // A start past the buffer's end makes available negative; it becomes 0, which leaves data
        // empty and returns 8.
        if (bytes < 0) {
            bytes = 0;
        }

        this.data = ByteUtils.copyRange(start + 8, bytes, 100000000, buf);
        return bytes + 8;
    }

    @Override
    public final List getChildren() {
        return children;
    }

    @Override
    public final int getSize() {
        return this.data.length + 8;
    }

    public final Map getDataMap() {
        Map params = (Map) super.createParams();
        return params;
    }
}
