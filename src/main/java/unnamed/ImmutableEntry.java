/*
 * An immutable, Serializable key–value pair: the getters return the constructor arguments, and
 * setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry extends EntryBase2 implements Serializable {
   public final Object key;
   public final Object value;

   public ImmutableEntry(Object key, Object value) {
      super((byte)1, false);
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object value) {
      throw new UnsupportedOperationException();
   }
}
