/*
 * Immutable pair of token counts with value equality. The constructor taking seenFields uses each
 * count only when its bit is set and 0 otherwise.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class UsageDto {
   public static final UsageDtoCompanion Companion = new UsageDtoCompanion();
   public final int promptTokens;
   public final int completionTokens;

   public UsageDto() {
      this.promptTokens = 0;
      this.completionTokens = 0;
   }

   /**
    * Bit 1 selects promptTokens and bit 2 completionTokens: seenFields 2 with arguments 5 and 7
    * gives promptTokens 0 and completionTokens 7.
    */
   public UsageDto(int seenFields, int promptTokens, int completionTokens) {
      if ((seenFields & 1) == 0) {
         this.promptTokens = 0;
      } else {
         this.promptTokens = promptTokens;
      }

      if ((seenFields & 2) == 0) {
         this.completionTokens = 0;
      } else {
         this.completionTokens = completionTokens;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UsageDto)) {
         return false;
      } else {
         UsageDto usage = (UsageDto)other;
         if (this.promptTokens != usage.promptTokens) {
            return false;
         } else {
            return this.completionTokens == usage.completionTokens;
         }
      }
   }

   @Override
   public int hashCode() {
      // For counts 1 and 2 this gives 1 * 31 + 2 = 33; equal objects always produce the same hash.
      return Integer.hashCode(this.promptTokens) * 31 + Integer.hashCode(this.completionTokens);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("UsageDto(promptTokens=");
      builder.append(this.promptTokens);
      builder.append(", completionTokens=");
      builder.append(this.completionTokens);
      builder.append(')');
      return builder.toString();
   }
}
