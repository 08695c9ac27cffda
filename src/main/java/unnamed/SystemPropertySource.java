/*
 * Property source backed by the JVM system properties, with a fixed priority of 0. Every read is
 * guarded, so a SecurityException gives no entries, an empty set, false or null instead of
 * propagating. Names built by e get the log4j2. prefix.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Properties;

public class SystemPropertySource implements vqa {
   private static final int PRIORITY = 0;
   private static final String prefix = "log4j2.";

   @Override
   public final void c(KeyValueConsumer<String, String> consumer) {
      Properties properties;
      try {
         properties = System.getProperties();
      } catch (SecurityException e) {
         return;
      }

      Object[] keys;
      // Keys are copied while holding the Properties lock, so the loop below works on a snapshot
      // even if properties change during it.
      synchronized(properties) {
         keys = properties.keySet().toArray();
      }

      int length = keys.length;

      for(int index = 0; index < length; ++index) {
         // A non-String key becomes its string form; Properties.getProperty returns null for an
         // entry whose value is not a String.
         String name = Objects.toString(keys[index], (String)null);
         consumer.accept(name, properties.getProperty(name));
      }

   }

   @Override
   public final boolean d(String name) {
      String value = null;

      try {
         value = System.getProperty(name);
      } catch (SecurityException e) {
      }

      // A missing property and one that cannot be read both count as absent.
      return value != null;
   }

   @Override
   public final CharSequence e(Iterable<? extends CharSequence> names) {
      return "log4j2." + vqa.b.a(names);
   }

   @Override
   public final Collection<String> f() {
      try {
         return System.getProperties().stringPropertyNames();
      } catch (SecurityException e) {
         return Collections.EMPTY_SET;
      }
   }

   @Override
   public final int getPriority() {
      return PRIORITY;
   }

   @Override
   public final String getProperty(String name) {
      try {
         return System.getProperty(name);
      } catch (SecurityException e) {
         return null;
      }
   }
}
