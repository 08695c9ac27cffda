/*
 * Immutable pair of two long values with field-by-field equality, matching hashing and a readable
 * toString.
 */
package unnamed;

public final class SourceRange {
   public final long sourceOffsetMs;
   public final long assetDurationMs;

   public SourceRange(long sourceOffsetMs, long assetDurationMs) {
      this.sourceOffsetMs = sourceOffsetMs;
      this.assetDurationMs = assetDurationMs;
   }

   @Override
   public final String toString() {
      // Produces for example SourceRange(sourceOffsetMs=1000, assetDurationMs=5000).
      StringBuilder builder = new StringBuilder("SourceRange(sourceOffsetMs=");
      builder.append(this.sourceOffsetMs);
      builder.append(", assetDurationMs=");
      builder.append(this.assetDurationMs);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Example: (1000, 5000) hashes to 1000 * 31 + 5000 = 36000. Ranges that compare equal share
      // both fields, so they always hash alike.
      return Long.hashCode(this.sourceOffsetMs) * 31 + Long.hashCode(this.assetDurationMs);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SourceRange)) {
         return false;
      } else {
         SourceRange range = (SourceRange)other;
         if (this.sourceOffsetMs != range.sourceOffsetMs) {
            return false;
         } else {
            return this.assetDurationMs == range.assetDurationMs;
         }
      }
   }
}
