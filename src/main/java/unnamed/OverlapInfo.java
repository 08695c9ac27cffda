/*
 * Immutable pair of an overlap start and an overlap duration. It is compared, hashed and printed
 * by both fields.
 */
package unnamed;

public final class OverlapInfo {
   public final long overlapStart;
   public final long overlapDuration;

   public OverlapInfo(long overlapStart, long overlapDuration) {
      this.overlapStart = overlapStart;
      this.overlapDuration = overlapDuration;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof OverlapInfo)) {
            return false;
         }

         OverlapInfo info = (OverlapInfo) other;
         if (this.overlapStart != info.overlapStart) {
            return false;
         }

         if (this.overlapDuration != info.overlapDuration) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Example: start 1 and duration 2 give 1 * 31 + 2 = 33, because Long.hashCode of a small
      // non-negative long is the value itself.
      return Long.hashCode(this.overlapStart) * 31 + Long.hashCode(this.overlapDuration);
   }

   @Override
   public final String toString() {
      // For the values above this prints OverlapInfo(overlapStart=1, overlapDuration=2).
      StringBuilder builder = new StringBuilder("OverlapInfo(overlapStart=").append(this.overlapStart).append(", overlapDuration=");
      return builder.append(this.overlapDuration).append(")").toString();
   }
}
