/*
 * Holds nine numeric header fields, with field-by-field equality, hashing and a multi-line
 * labelled text dump. No field is validated or derived; callers set them directly after the
 * no-argument constructor. When printed, info3 is split using two zh2 masks, one for a single flag
 * bit and one for the remaining reserved bits.
 */
package unnamed;

import java.util.Objects;

public final class Stshif {
   /**
    * Mask 1 selects bit 0 of info3, which is printed as fHasOriginalStyle.
    */
   public static final zh2 ORIGINAL_STYLE_MASK = new zh2(1);
   /**
    * Mask 65534 selects bits 1 to 15, so with the flag mask it covers the low 16 bits without
    * overlap.
    */
   public static final zh2 RESERVED_MASK = new zh2(65534);
   public int cstd;
   public int cbSTDBaseInFile;
   public int info3;
   public int stiMaxWhenSaved;
   public int istdMaxFixedWhenSaved;
   public int nVerBuiltInNamesWhenSaved;
   public short ftcAsci;
   public short ftcFE;
   public short ftcOther;

   public Stshif() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         Stshif that = (Stshif)other;
         if (this.cstd != that.cstd) {
            return false;
         } else if (this.cbSTDBaseInFile != that.cbSTDBaseInFile) {
            return false;
         } else if (this.info3 != that.info3) {
            return false;
         } else if (this.stiMaxWhenSaved != that.stiMaxWhenSaved) {
            return false;
         } else if (this.istdMaxFixedWhenSaved != that.istdMaxFixedWhenSaved) {
            return false;
         } else if (this.nVerBuiltInNamesWhenSaved != that.nVerBuiltInNamesWhenSaved) {
            return false;
         } else if (this.ftcAsci != that.ftcAsci) {
            return false;
         } else if (this.ftcFE != that.ftcFE) {
            return false;
         } else {
            return this.ftcOther == that.ftcOther;
         }
      }
   }

   @Override
   public final int hashCode() {
      // All nine fields are boxed and hashed, the same set equals compares, so equal objects
      // always hash alike.
      return Objects.hash(new Object[]{this.cstd, this.cbSTDBaseInFile, this.info3, this.stiMaxWhenSaved, this.istdMaxFixedWhenSaved, this.nVerBuiltInNamesWhenSaved, this.ftcAsci, this.ftcFE, this.ftcOther});
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("[Stshif]\n");
      builder.append("    .cstd                 =  (").append(this.cstd).append(" )\n");
      builder.append("    .cbSTDBaseInFile      =  (").append(this.cbSTDBaseInFile).append(" )\n");
      builder.append("    .info3                =  (").append(this.info3).append(" )\n");
      builder.append("         .fHasOriginalStyle        = ");
      // The label for the reserved line is handed to ToStringHelpers.appendFlag; the reserved
      // value itself is appended below.
      ToStringHelpers.appendFlag(ORIGINAL_STYLE_MASK, this.info3, builder, "\n         .fReserved                = ");
      zh2 reservedMask = RESERVED_MASK;
      int info = this.info3;
      // The masked result is cast to short before printing, so only its low 16 bits appear, shown
      // as a signed number.
      builder.append((short)reservedMask.a(info)).append('\n');
      builder.append("    .stiMaxWhenSaved      =  (").append(this.stiMaxWhenSaved).append(" )\n");
      builder.append("    .istdMaxFixedWhenSaved =  (").append(this.istdMaxFixedWhenSaved).append(" )\n");
      builder.append("    .nVerBuiltInNamesWhenSaved =  (").append(this.nVerBuiltInNamesWhenSaved).append(" )\n");
      builder.append("    .ftcAsci              =  (").append(this.ftcAsci).append(" )\n");
      builder.append("    .ftcFE                =  (").append(this.ftcFE).append(" )\n");
      builder.append("    .ftcOther             =  (").append(this.ftcOther).append(" )\n");
      builder.append("[/Stshif]\n");
      return builder.toString();
   }
}
