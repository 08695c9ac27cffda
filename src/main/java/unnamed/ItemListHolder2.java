/*
 * Wraps a list given at construction and returns that same list reference from items.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder2 implements DocumentNode, ItemProvider {
   public final List items;

   public ItemListHolder2(List items) {
      super();
      this.items = items;
   }

   @Override
   public final List items() {
      return this.items;
   }
}
