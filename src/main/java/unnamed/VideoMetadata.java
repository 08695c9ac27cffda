/*
 * Immutable value holding a video's width, height, rotation and duration, with equality, hashing
 * and text form based on all four fields.
 */
package unnamed;

public final class VideoMetadata {
   public final int width;
   public final int height;
   public final int rotation;
   public final long duration;

   public VideoMetadata(int width, int height, int rotation, long duration) {
      this.width = width;
      this.height = height;
      this.rotation = rotation;
      this.duration = duration;
   }

   @Override
   public boolean equals(Object other) {
      // Only another VideoMetadata can be equal. Fields are compared in declaration order,
      // stopping at the first difference.
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoMetadata)) {
         return false;
      } else {
         VideoMetadata that = (VideoMetadata)other;
         if (this.width != that.width) {
            return false;
         } else if (this.height != that.height) {
            return false;
         } else if (this.rotation != that.rotation) {
            return false;
         } else {
            return this.duration == that.duration;
         }
      }
   }

   @Override
   public int hashCode() {
      // Polynomial hash with base 31 over the same four fields that equals uses, so equal values
      // hash alike. Width 1 with the other fields 0 gives 1 × 31 × 31 × 31 = 29791.
      return ((Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height)) * 31 + Integer.hashCode(this.rotation)) * 31 + Long.hashCode(this.duration);
   }

   @Override
   public String toString() {
      return "VideoMetadata(width=" + this.width + ", height=" + this.height + ", rotation=" + this.rotation + ", duration=" + this.duration + ")";
   }
}
