/*
 * Reads a TrueType loca table into one offset per glyph plus a final end offset. The head table
 * must already be loaded, and its indexToLocFormat picks between doubled 16-bit and plain 32-bit
 * entries. active is set only after every entry is read.
 */
package unnamed;

public final class LocaTable extends TimedTask {
    public long[] glyphOffsets;

    public LocaTable(ReaderSource reader) {
        super(reader);
    }

    @Override
    public final void bind(ReaderSource reader, StatementBinder binder) {
        HeadTable head = reader.getHeader();
        if (head != null) {
            // One extra entry lets glyph i span glyphOffsets[i] to glyphOffsets[i + 1].
            int numGlyphs = reader.getNumberOfGlyphs() + 1;
            this.glyphOffsets = new long[numGlyphs];
            for (int glyph = 0; glyph < numGlyphs; ++glyph) {
                short indexRec = head.indexToLocFormat;
                if (indexRec == 0) {
                    // Short format stores offsets halved, so a stored 256 becomes offset 512.
                    this.glyphOffsets[glyph] = (long) (binder.readUnsignedShort() * 2);
                } else if (indexRec == 1) {
                    this.glyphOffsets[glyph] = binder.readUnsignedInt();
                } else {
                    ErrorThrowers.throwIOException("Error:TTF.loca unknown offset format.");
                    return;
                }
            }
            this.active = true;
            return;
        }
        ErrorThrowers.throwIOException("Could not get head table");
    }
}
