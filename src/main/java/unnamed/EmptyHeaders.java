/*
 * A single shared HeaderValues with no entries: names is an empty set, get returns null for every
 * key, isEmpty is true and hasEntries is false. Listener registration goes to
 * HeaderValuesDefaults.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;

public final class EmptyHeaders implements HeaderValues {
   public static final EmptyHeaders INSTANCE = new EmptyHeaders();

   @Override
   public Set names() {
      return SetsKt.emptySet();
   }

   @Override
   public String get(String key) {
      return null;
   }

   @Override
   public boolean isEmpty() {
      return true;
   }

   @Override
   public boolean hasEntries() {
      return false;
   }

   @Override
   public void addListener(Function2 listener) {
      HeaderValuesDefaults.addListener(this, listener);
   }

   @Override
   public String toString() {
      return "Headers " + this.names();
   }
}
