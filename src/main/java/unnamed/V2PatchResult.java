/*
 * Immutable pair of savedAtEpochSec and charCount; equals compares both fields and rejects null or
 * other types, and the hash is the long's hash times 31 plus the int's, e.g. savedAtEpochSec 2 and
 * charCount 5 give 2 * 31 + 5 = 67.
 */
package unnamed;

public final class V2PatchResult {
   public final long savedAtEpochSec;
   public final int charCount;

   public V2PatchResult(long savedAtEpochSec, int charCount) {
      this.savedAtEpochSec = savedAtEpochSec;
      this.charCount = charCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof V2PatchResult)) {
         return false;
      } else {
         V2PatchResult result = (V2PatchResult) other;
         if (this.savedAtEpochSec != result.savedAtEpochSec) {
            return false;
         } else {
            return this.charCount == result.charCount;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.charCount) + Long.hashCode(this.savedAtEpochSec) * 31;
   }

   @Override
   public final String toString() {
      return "V2PatchResult(savedAtEpochSec=" + this.savedAtEpochSec + ", charCount=" + this.charCount + ")";
   }
}
