/*
 * Reads one emoji entry out of the flatbuffer held in dataHolder.primary. getReader finds the
 * entry's table through the offset vector at vtable slot 6 and points a per-thread ReadBuffer at
 * it. getCodepointAt and toString then read fields through that reader. The reader is shared per
 * thread and reused, so each getReader call moves the same object, and a reader returned earlier
 * on that thread then points at the new entry.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Lightweight view over one emoji entry of the metadata flatbuffer.
 */
public final class EmojiMetadata {
    public final AppStateHolder dataHolder;
    public final int itemIndex;
    public volatile int cachedHash;

    public EmojiMetadata(AppStateHolder dataHolder, int itemIndex) {
        this.cachedHash = 0;
        this.dataHolder = dataHolder;
        this.itemIndex = itemIndex;
    }

    /**
     * Returns the code point at index j, or 0 when the codepoints vector is missing.
     */
    public int getCodepointAt(int j) {
        ByteBufferTable t = getReader();
        // A zero result means the codepoints field is absent, so 0 is returned instead of reading
        // the buffer.
        int o = t.getOptionalShort(16);
        if (o != 0) {
            ByteBuffer buffer = t.buffer;
            int fieldPos = o + t.offset;
            // The field holds an offset relative to itself, and the vector it points to starts
            // with a 4-byte length before its ints. Example: fieldPos 100 storing 40 puts the
            // vector at 140 and its first int at 144, so j = 2 reads 152. j is not checked here;
            // callers keep it below the length.
            return buffer.getInt(j * 4 + (buffer.getInt(fieldPos) + fieldPos + 4));
        }
        return 0;
    }

    /**
     * Positions the thread-local reader on this entry's table.
     */
    public ReadBuffer getReader() {
        ThreadLocal<ReadBuffer> threadReader = EmojiMetadata.threadReader;
        ReadBuffer reader = threadReader.get();
        if (reader == null) {
            reader = new ReadBuffer();
            threadReader.set(reader);
        }

        ByteBufferTable list = this.dataHolder.primary;
        // A zero slot means the entry list is absent, and the reader then keeps whatever position
        // it last had on this thread.
        int MT = list.getOptionalShort(6);

        if (MT != 0) {
            int baseOffs = MT + list.offset;
            int tab = list.buffer.getInt(baseOffs) + baseOffs + 4;
            // Each element is a 4-byte offset, so with tab 200 and itemIndex 3 the element sits at
            // 212.
            MT = 4 * this.itemIndex + tab;
            // The stored offset is relative to the element's own position.
            int itemOffs = list.buffer.getInt(MT) + MT;

            ByteBuffer buffer = list.buffer;
            reader.buffer = buffer;
            if (buffer != null) {
                reader.offset = itemOffs;
                // The table's first int is subtracted from the table position to reach its vtable,
                // whose first short is the vtable length.
                int vtablePos = itemOffs - buffer.getInt(itemOffs);
                reader.tableStart = vtablePos;
                reader.vtableLength = reader.buffer.getShort(vtablePos);
                return reader;
            }
            // If there is no buffer, the reader's position fields are reset to zero.
            reader.offset = 0;
            reader.tableStart = 0;
            reader.vtableLength = 0;
        }
        return reader;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString())
                .append(", id:");
        ByteBufferTable idTable = getReader();
        // Slot 4 holds the id, shown in hex, or 0 when it is absent.
        int idOffset = idTable.getOptionalShort(4);
        sb.append(Integer.toHexString(idOffset != 0 ? idTable.buffer.getInt(idOffset + idTable.offset) : 0))
                .append(", codepoints:");
        // Calling getReader again moves the same thread-local reader back onto this entry.
        ByteBufferTable t = getReader();
        int o = t.getOptionalShort(16);
        int len;
        if (o != 0) {
            int fieldPos = o + t.offset;
            int vectorPos = t.buffer.getInt(fieldPos) + fieldPos;
            // The vector's leading int is its element count, which bounds the loop below.
            len = t.buffer.getInt(vectorPos);
        } else {
            len = 0;
        }
        for (int i = 0; i < len; i++) {
            sb.append(Integer.toHexString(getCodepointAt(i))).append(" ");
        }
        return sb.toString();
    }

    /**
     * Each thread gets its own reader, so threads never share position fields.
     */
    public static final ThreadLocal<ReadBuffer> threadReader =
            new ThreadLocal<ReadBuffer>();
}
