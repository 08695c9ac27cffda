/*
 * Value holder with a start index and a packed flags int. Its bit fields are read through the
 * static zh2 masks. equals and hashCode both use exactly iStartAt and flags, so equal objects
 * always share a hash. toString prints the two raw ints followed by each masked field, each
 * narrowed to byte or short before appending.
 */
package unnamed;

import java.util.Objects;

public final class LfolvlBase {
   /**
    * The masks do not overlap and cover all 32 bits: 0xF is bits 0-3, 0x10 is bit 4, 0x20 is bit
    * 5, 0x3FC0 is bits 6-13, 0x1FFFC000 is bits 14-28 and 0xE0000000 is bits 29-31.
    */
   public static final zh2 iLvlMask = new zh2(15);
   public static final zh2 fStartAtMask = new zh2(16);
   public static final zh2 fFormattingMask = new zh2(32);
   public static final zh2 grfhicMask = new zh2(16320);
   public static final zh2 unused1Mask = new zh2(536854528);
   public static final zh2 unused2Mask = new zh2(-536870912);
   public int iStartAt;
   public int flags;

   @Override
   public final boolean equals(Object otherObj) {
      if (this == otherObj) {
         return true;
      }
      if (otherObj == null) {
         return false;
      }
      if (this.getClass() != otherObj.getClass()) {
         return false;
      }
      LfolvlBase other = (LfolvlBase)otherObj;
      if (this.iStartAt != other.iStartAt) {
         return false;
      }
      return this.flags == other.flags;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.iStartAt, this.flags);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("[LFOLVLBase]\n    .iStartAt             =  (");
      sb.append(this.iStartAt);
      sb.append(" )\n    .flags                =  (");
      sb.append(this.flags);
      sb.append(" )\n         .iLvl                     = ");
      sb.append((byte)iLvlMask.a(this.flags));
      sb.append("\n         .fStartAt                 = ");
      // Each appendField call prints one masked value and then the label of the next field, which
      // is why every label is passed one step ahead.
      FormatHelpers.appendField(fStartAtMask, this.flags, sb, "\n         .fFormatting              = ");
      FormatHelpers.appendField(fFormattingMask, this.flags, sb, "\n         .grfhic                   = ");
      return FormatHelpers.appendAndFinish(sb.append((short)grfhicMask.a(this.flags)).append("\n         .unused1                  = ")
            .append((short)unused1Mask.a(this.flags)).append("\n         .unused2                  = "), "\n[/LFOLVLBase]\n",
            (byte)unused2Mask.a(this.flags));
   }
}
