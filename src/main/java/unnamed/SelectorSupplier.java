/*
 * Supplier that returns one of four values from a SelectorSource, chosen by a byte id fixed at
 * construction.
 */
package unnamed;

import java.util.function.Supplier;

public final class SelectorSupplier implements Supplier {
   public final byte id;
   public final SelectorSource source;

   public SelectorSupplier(SelectorSource source, byte id) {
      this.id = id;
      this.source = source;
   }

   @Override
   public final Object get() {
      byte selector = this.id;
      SelectorSource selectorSource = this.source;
      // Ids 0 and 1 call a method on every get, while id 2 reads a field. Any other id, including
      // negative ones, reads quaternary.
      switch(selector) {
      case 0:
         return selectorSource.primary();
      case 1:
         return selectorSource.secondary();
      case 2:
         return selectorSource.tertiary;
      default:
         return selectorSource.quaternary;
      }
   }
}
