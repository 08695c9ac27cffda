/*
 * NamedSetKey subclass with two constructors that pass the string key and set to the superclass;
 * the alias argument is not passed on.
 */
package unnamed;

import java.util.Set;

public final class NamedSetItem extends NamedSetKey {
   public NamedSetItem(String key1, String alias, Set key2) {
      super(key1, key2);
   }

   public NamedSetItem(String key1, Set key2) {
      super(key1, key2);
   }
}
