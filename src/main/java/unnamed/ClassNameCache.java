/*
 * Memoizes the JVM class name for each Kotlin class in a static concurrent map that all callers
 * share.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public abstract class ClassNameCache {
   public static final ConcurrentHashMap classNameCache = new ConcurrentHashMap();

   // Returns the JVM class name, computing it once per class
   public static final String getClassName(KClass key) {
      ConcurrentHashMap cache = classNameCache;
      String value = (String)cache.get(key);
      // On a miss, the name is read from the Java class and stored, so later lookups for the same
      // KClass skip that step.
      if (value == null) {
         value = JvmClassMappingKt.getJavaClass(key).getName();
         cache.put(key, value);
      }

      return value;
   }
}
