/*
 * Contract for a string store offering lookup, bulk reads, clearing, overrides and options.
 */
package unnamed;

import java.util.Map;

public interface KeyValueStore3 {
   boolean containsKey(String key);

   String get(String key);

   Map<String, String> getAll();

   void clear();

   boolean isEmpty();

   Map<String, String> getOverrides();

   FreezableMap getOptions();
}
