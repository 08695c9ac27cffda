/*
 * Contract for storing a group of values under a string key and for listing the keys held.
 */
package unnamed;

import java.util.Set;

public interface ValueSetStore {
   void putAll(String key, Iterable values);

   Set keys();
}
