/*
 * Pairs an int array with a set, stored as given.
 */
package unnamed;

import java.util.Set;

public final class IdSetHolder {

   public final int[] ids;
   public final Set set;

   public IdSetHolder(int[] ids, Set set) {
      this.ids = ids;
      this.set = set;
   }
}
