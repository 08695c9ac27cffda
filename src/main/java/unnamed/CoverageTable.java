/*
 * Looks up a glyph's coverage index in a table stored in one of two layouts chosen by format.
 * Format 0 holds a sorted int array of glyph ids, and any other value holds range records.
 * findIndex returns the index, or a negative value when the glyph is absent, and toString labels
 * the layout.
 */
package unnamed;

import java.util.Arrays;

public final class CoverageTable extends CoverageTableBase {

    public final byte format;

    public Object data;

    public CoverageTable(byte format) {
        super();
        this.format = format;
    }

    @Override
    public final int findIndex(int glyphId) {
        switch (this.format) {
            case 0: {
                // Relies on the array being sorted in ascending order. For a missing glyph,
                // binarySearch returns a negative insertion point rather than -1.
                return Arrays.binarySearch((int[]) this.data, glyphId);
            }
            default: {
                RangeRecord[] rangeRecords = (RangeRecord[]) this.data;
                int length = rangeRecords.length;
                int i = 0;
                while (i < length) {
                    RangeRecord rangeRecord = rangeRecords[i];
                    if (rangeRecord.startGlyphId > glyphId || glyphId > rangeRecord.endGlyphId) {
                        i++;
                    } else {
                        // Ranges are scanned in order and the first range containing the glyph
                        // wins. The index is the glyph's offset within the range plus the range's
                        // start index: for a range 10..20 starting at index 5, glyph 13 gives 8.
                        return (glyphId - rangeRecord.startGlyphId) + rangeRecord.startCoverageIndex;
                    }
                }
                // -1 means no range contains the glyph.
                return -1;
            }
        }
    }

    @Override
    public final String toString() {
        String format;
        switch (this.format) {
            case 0: {
                Object[] args = {Integer.valueOf(this.coverageFormat), Arrays.toString((int[]) this.data)};
                format = String.format("CoverageTableFormat1[coverageFormat=%d,glyphArray=%s]", args);
                return format;
            }
            default: {
                Object[] rangeArgs = {Integer.valueOf(this.coverageFormat)};
                // The range records themselves are not printed, only the format number.
                format = String.format("CoverageTableFormat2[coverageFormat=%d]", rangeArgs);
                return format;
            }
        }
    }
}
