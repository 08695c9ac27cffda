/*
 * Pairs an Iterable with one associated value, both fixed at construction.
 */
package unnamed;

public final class IterableHolder {
   public final Object value;
   public final Iterable items;

   public IterableHolder(Iterable items, Object value) {
      super();
      this.value = value;
      this.items = items;
   }
}
