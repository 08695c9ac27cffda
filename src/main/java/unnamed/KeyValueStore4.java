/*
 * Contract for a store keyed by String that can create an entry lazily from a Function0, look up
 * by key, test for a value and expose a Map snapshot.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface KeyValueStore4 {
   SelectionHandle getOrPut(String key, Function0 valueProvider);

   boolean contains(Object value);

   Map snapshot();

   Object lookup(String key);
}
