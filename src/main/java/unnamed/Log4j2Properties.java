/*
 * Exposes a java.util.Properties object as a PropertySource with a fixed priority, answering every
 * lookup directly from it.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Properties;

public class Log4j2Properties implements PropertySource {
   private static final int DEFAULT_PRIORITY = 200;
   private static final String PREFIX = "log4j2.";
   private final Properties properties;
   private final int priority;

   /**
    * Uses the default priority of 200.
    */
   public Log4j2Properties(Properties properties) {
      this(properties, 200);
   }

   public Log4j2Properties(Properties properties, int priority) {
      this.properties = properties;
      this.priority = priority;
   }

   @Override
   public final void forEach(KeyValueConsumer<String, String> action) {
      // Walks only the table's own entries, not any Properties defaults. Each key and value is
      // cast to String, so a non-String entry throws ClassCastException.
      for (Map.Entry prop : this.properties.entrySet()) {
         action.accept((String)prop.getKey(), (String)prop.getValue());
      }
   }

   @Override
   public final boolean containsProperty(String key) {
      // getProperty also searches defaults, so this can report keys that forEach never visits.
      return this.properties.getProperty(key) != null;
   }

   @Override
   public final CharSequence getNormalForm(Iterable<? extends CharSequence> names) {
      // The normal form is the "log4j2." prefix followed by the names joined by
      // PropertySource.Util.joinAsCamelCase.
      return "log4j2." + PropertySource.Util.joinAsCamelCase(names);
   }

   @Override
   public final Collection<String> getPropertyNames() {
      return this.properties.stringPropertyNames();
   }

   @Override
   public final int getPriority() {
      return this.priority;
   }

   @Override
   public final String getProperty(String key) {
      return this.properties.getProperty(key);
   }
}
