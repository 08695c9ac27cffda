/*
 * Serializable result carrying a save time and a character count, built from a presence mask in
 * which each unset bit turns its field into 0.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class PatchResultDto {
   public static final PatchResultDtoCompanion Companion = new PatchResultDtoCompanion();
   public final int charCount;
   public final long savedAt;

   public PatchResultDto(int presentMask, long savedAt, int charCount) {
      // Bit 0x1 guards savedAt and bit 0x2 guards charCount, so mask 2 with savedAt 99 and
      // charCount 5 yields savedAt 0 and charCount 5.
      if ((presentMask & 1) == 0) {
         savedAt = 0L;
      }

      this.savedAt = savedAt;
      if ((presentMask & 2) == 0) {
         this.charCount = 0;
      } else {
         this.charCount = charCount;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PatchResultDto)) {
         return false;
      } else {
         PatchResultDto other = (PatchResultDto)o;
         if (this.savedAt != other.savedAt) {
            return false;
         } else {
            return this.charCount == other.charCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equal to 31 * hash(savedAt) + hash(charCount), so both fields used by equals also feed the
      // hash.
      return Integer.hashCode(this.charCount) + Long.hashCode(this.savedAt) * 31;
   }

   @Override
   public final String toString() {
      return "PatchResultDto(savedAt=" + this.savedAt + ", charCount=" + this.charCount + ")";
   }
}
