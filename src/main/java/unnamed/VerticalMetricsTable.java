/*
 * Parses a vertical metrics font table, taking the metric count from the already loaded vhea
 * table. It reads an advance and a top side bearing for each counted metric. It then reads bare
 * bearings for the remaining glyphs while bytes are left in the table, and marks itself active.
 * Without a vhea table it throws an IOException.
 */
package unnamed;

public final class VerticalMetricsTable extends TimedTask {
    public int[] longMetrics;
    public short[] topSideBearings;
    public short[] extraBearings;
    public int numberOfVMetrics;

    @Override
    public final void bind(ReaderSource readerSource, StatementBinder statementBinder) {
        ChunkReaderState chunkReaderState = (ChunkReaderState)readerSource.getTable("vhea");
        if (chunkReaderState != null) {
            this.numberOfVMetrics = chunkReaderState.numberOfMetrics;
            int glyphCount = readerSource.getGlyphCount();
            this.longMetrics = new int[this.numberOfVMetrics];
            this.topSideBearings = new short[this.numberOfVMetrics];
            int n = 0;
            int n2 = this.numberOfVMetrics;
            for (int i = 0; i < n2; ++i) {
                // Each metric entry is 4 bytes, an unsigned advance then a signed bearing, and n
                // counts the bytes consumed.
                this.longMetrics[i] = statementBinder.readUnsignedShort();
                this.topSideBearings[i] = statementBinder.readSignedShort();
                n += 4;
                n2 = this.numberOfVMetrics;
            }
            // Remaining glyphs only carry a bearing, read while the table has bytes left
            if (n < this.endTime) {
                // Extra bearings cover the glyphs beyond the metric count, for example 100 glyphs
                // and 60 metrics gives 40; if the count exceeds the glyphs, the full glyph count
                // is kept as the length.
                int remaining = glyphCount - n2;
                if (remaining >= 0) {
                    glyphCount = remaining;
                }
                this.extraBearings = new short[glyphCount];
                for (int i = 0; i < glyphCount; ++i) {
                    // Once the table length is used up, the remaining slots stay 0 and nothing
                    // past the table is read.
                    if (n < this.endTime) {
                        this.extraBearings[i] = statementBinder.readSignedShort();
                        n += 2;
                    }
                }
            }
            // Set only after the arrays have been filled.
            this.active = true;
            return;
        }
        ErrorThrowers.throwIOException("Could not get vhea table");
    }

    public VerticalMetricsTable(ReaderSource readerSource) {
        super(readerSource);
    }
}
