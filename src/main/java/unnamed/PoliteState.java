/*
 * Marker value with no state: any two PoliteState instances are equal, all share one constant hash
 * code, and each prints as "Polite".
 */
package unnamed;

public final class PoliteState {
   @Override
   public boolean equals(Object other) {
      boolean result;
      if (!(other instanceof PoliteState)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(0);
   }

   @Override
   public String toString() {
      return "Polite";
   }
}
