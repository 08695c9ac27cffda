/*
 * Singleton handler whose write always throws ErrorUtils.unexpected(value); loading the class
 * registers a ConfigBuilder3 for RegisteredModel.
 */
package unnamed;

public final class ErrorRethrower3 implements ErrorHandler2 {
   public static final ErrorRethrower3 INSTANCE = new ErrorRethrower3();

   static {
      Registry.register(Registry.entry(RegisteredModel.class, new ConfigBuilder3(1)));
   }

   @Override
   public final void write(Object value, Object extra) {
      throw ErrorUtils.unexpected(value);
   }
}
