/*
 * Immutable pair of an EntryKey and a ComponentHolder, with one process-wide ConcurrentHashMap
 * shared by all instances.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheEntry {

   public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
   public final EntryKey first;
   public final ComponentHolder second;


   public CacheEntry(EntryKey first, ComponentHolder second) {
      this.first = first;
      this.second = second;
   }
}
