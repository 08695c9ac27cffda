/*
 * Supplier that returns one of eight ValueRecord fields, chosen by kind and read again on each
 * get() call. Kinds 0 to 6 select the first to seventh fields, and every other value, negatives
 * included, selects the eighth.
 */
package unnamed;

import java.util.function.Supplier;

public final class ValueSupplier4 implements Supplier {
   public final byte kind;
   public final ValueRecord source;

   public ValueSupplier4(ValueRecord source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      ValueRecord source = this.source;
      Integer number;
      switch(kind) {
      case 0:
         return source.firstValue;
      case 1:
         // The second to fourth fields are read into an Integer local and returned as they are.
         number = source.secondValue;
         return number;
      case 2:
         number = source.thirdValue;
         return number;
      case 3:
         number = source.fourthValue;
         return number;
      case 4:
         return source.fifthValue;
      case 5:
         return source.sixthValue;
      case 6:
         return source.seventhValue;
      default:
         // Example: kind 9 falls through to the default and returns eighthValue.
         return source.eighthValue;
      }
   }
}
