/*
 * Holds two statics set up once at class load: a plugin key named ValidateMark whose type is Unit,
 * and an SLF4J logger named after the Ktor DefaultResponseValidation plugin.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ResponseValidationDefaults {
   public static final gp1 validateMarkPlugin;
   public static final Logger logger;

   static {
      KClass kotlinClass = Reflection.getOrCreateKotlinClass(Unit.class);

      KType type;
      try {
         type = Reflection.typeOf(Unit.class);
      } catch (Throwable e) {
         // If full type information cannot be built, the type is left null and the key is built
         // from the KClass alone.
         type = null;
      }

      validateMarkPlugin = new gp1("ValidateMark", new r8e(kotlinClass, type));
      Logger responseLogger = LoggerFactory.getLogger("io.ktor.client.plugins.DefaultResponseValidation");
      logger = responseLogger;
   }
}
