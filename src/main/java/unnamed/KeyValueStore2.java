/*
 * String key-value store contract offering lookup, lazily supplied puts, key checks and
 * read-then-remove.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract interface KeyValueStore2 {
   public abstract String getValue(String key);

   public abstract void putLazy(String key, Function0 valueProvider);

   public abstract boolean hasKey(String key);

   public abstract String getAndRemove(String key);
}
