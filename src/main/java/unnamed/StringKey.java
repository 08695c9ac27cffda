/*
 * A key that wraps a single string and compares by that string's value. EMPTY wraps null.
 */
package unnamed;

import java.util.Arrays;

public final class StringKey implements KeyMarker {
   public final String value;
   public static final StringKey EMPTY;

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (!(other instanceof StringKey)) {
         result = false;
      } else if (BundleSafeTypes.equalsSafe(this.value, ((StringKey)other).value)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Hashes a one-element array, so a null value gives 31 rather than throwing.
      return Arrays.hashCode(new Object[]{this.value});
   }

   static {
      // EMPTY holds null, not an empty string.
      StringKey emptyKey = new StringKey((String)null);
      EMPTY = emptyKey;
   }

   public StringKey(String value) {
      this.value = value;
   }
}
