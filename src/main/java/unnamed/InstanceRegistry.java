/*
 * Stores objects by AttributeKey in one ConcurrentHashMap that every method reads or writes.
 * getInstanceOrNull returns null for an absent key, while requireInstance hands the key to
 * MissingKeyErrors.fail. register overwrites, and getOrCreate runs its factory only when no value
 * is stored yet.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import io.ktor.util.AttributeKey;

public final class InstanceRegistry {
   public final ConcurrentHashMap instances = new ConcurrentHashMap();

   public final Map getInstances() {
      return this.instances;
   }

   public final Object getInstanceOrNull(AttributeKey key) {
      key.getClass();
      return this.getInstances().get(key);
   }

   public final void register(AttributeKey key, Object instance) {
      key.getClass();
      instance.getClass();
      // A null instance is rejected by the getClass call before the put, and an existing value for
      // the key is replaced.
      this.getInstances().put(key, instance);
   }

   public final boolean containsKey2(AttributeKey key) {
      key.getClass();
      return this.getInstances().containsKey(key);
   }

   public final Object requireInstance(AttributeKey key) {
      key.getClass();
      Object result = this.getInstanceOrNull(key);
      if (result != null) {
         return result;
      }
      // The null return is reached only if fail returns normally.
      MissingKeyErrors.fail(key, "No instance for key ");
      return null;
   }

   public final Object getOrCreate(AttributeKey key, Function0 factory) {
      key.getClass();
      ConcurrentHashMap<AttributeKey,Object> map = this.instances;
      Object value = map.get(key);

      if (value == null) {
         // The factory may run more than once when threads race on the same key. A null from the
         // factory makes putIfAbsent throw, since ConcurrentHashMap holds no null values.
         value = factory.invoke();
         // Another thread may have stored a value first; keep that one.
         Object existing = map.putIfAbsent(key, value);
         if (existing != null) {
            value = existing;
         }
         value.getClass();
      }

      return value;
   }
}
