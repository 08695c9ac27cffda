/*
 * Int wrapper whose equality and hash also include fixed extra terms.
 */
package unnamed;

import java.util.Arrays;

public final class IntHolder {
   public final int value;

   public IntHolder(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof IntHolder) {
            IntHolder holder = (IntHolder)other;
            // The two equalsSafe(null, null) checks use no instance data, so once they pass,
            // equality depends on value alone.
            if (this.value == holder.value && BundleSafeTypes.equalsSafe(null, null) && BundleSafeTypes.equalsSafe(null, null)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash combines the value with a constant false and two nulls, so equal values give
      // equal hashes.
      return Arrays.hashCode(new Object[]{this.value, false, null, null});
   }
}
