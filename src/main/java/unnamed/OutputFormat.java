/*
 * Immutable description of an image output: a format value, an Android Bitmap.CompressFormat and a
 * quality, compared and hashed by all three.
 */
package unnamed;

import android.graphics.Bitmap;

public final class OutputFormat {
   public final ImageFileFormat format;
   public final Bitmap.CompressFormat compressFormat;
   /**
    * Stored as a byte, so qualities above 127 wrap (200 becomes -56), and equals, hashCode and
    * toString all see the wrapped value.
    */
   public final byte quality;

   public OutputFormat(ImageFileFormat format, Bitmap.CompressFormat compressFormat, int quality) {
      super();
      this.format = format;
      this.compressFormat = compressFormat;
      this.quality = (byte)quality;
   }

   @Override
   public final int hashCode() {
      // Example: with a format hash of 1, a compress hash of 2 and quality 90, the result is (1 *
      // 31 + 2) * 31 + 90 = 1113.
      return ((this.format.hashCode() * 31 + this.compressFormat.hashCode()) * 31 + Integer.hashCode(this.quality));
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof OutputFormat)) {
            return false;
         } else {
            OutputFormat outputFormat = (OutputFormat)other;
            // format and compressFormat are compared by reference, not with equals.
            if (this.format != outputFormat.format) {
               return false;
            } else if (this.compressFormat != outputFormat.compressFormat) {
               return false;
            } else {
               return this.quality == outputFormat.quality;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndClose(new StringBuilder("OutputFormat(format=").append(this.format).append(", compressFormat=").append(this.compressFormat)
         .append(", quality="), ")", this.quality);
   }
}
