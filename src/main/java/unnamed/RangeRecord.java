/*
 * Holds a glyph-id range and its starting coverage index. The toString method prints these fields
 * only when format is 1 and falls back to Object's form otherwise.
 */
package unnamed;

public final class RangeRecord {
   public final byte format;
   public int startGlyphId;
   public int endGlyphId;
   public int startCoverageIndex;

   public RangeRecord(byte format) {
      this.format = format;
   }

   public RangeRecord() {
      // The no-argument constructor sets format to 0, so toString uses the default form.
      this.format = 0;
      this.startGlyphId = 0;
      this.endGlyphId = 0;
      this.startCoverageIndex = 0;
   }

   @Override
   public String toString() {
      byte format = this.format;
      switch (format) {
         case 1:
            return String.format("RangeRecord[startGlyphID=%d,endGlyphID=%d,startCoverageIndex=%d]", this.startGlyphId, this.endGlyphId, this.startCoverageIndex);
         default:
            return super.toString();
      }
   }
}
