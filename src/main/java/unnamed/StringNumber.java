/*
 * A Number backed by its string, which is parsed anew on each call; toString returns the string
 * unchanged.
 */
package unnamed;

import java.math.BigDecimal;

public final class StringNumber extends Number {
   public final String value;

   public StringNumber(String value) {
      this.value = value;
   }

   @Override
   public final double doubleValue() {
      return Double.parseDouble(this.value);
   }

   @Override
   public final float floatValue() {
      return Float.parseFloat(this.value);
   }

   @Override
   public final int intValue() {
      String value = this.value;
      // intValue tries int, then long narrowed to its low 32 bits, then BigDecimal. So
      // "3000000000" becomes -1294967296 and "1.5" becomes 1, and a string that none of them
      // accepts throws NumberFormatException.
      try {
         return Integer.parseInt(value);
      } catch (NumberFormatException e) {
         long parsed;
         try {
            parsed = Long.parseLong(value);
         } catch (NumberFormatException e1) {
            return new BigDecimal(value).intValue();
         }

         return (int) parsed;
      }
   }

   @Override
   public final long longValue() {
      String value = this.value;
      try {
         return Long.parseLong(value);
      } catch (NumberFormatException e) {
         return new BigDecimal(value).longValue();
      }
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
