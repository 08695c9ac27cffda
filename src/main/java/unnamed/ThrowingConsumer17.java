/*
 * Consumer whose accept always throws the exception ExceptionFactory builds from its first
 * argument, ignoring the second. Loading the class registers a RegisteredModel binding.
 */
package unnamed;

public final class ThrowingConsumer17 implements Consumer2 {
   public static final ThrowingConsumer17 INSTANCE = new ThrowingConsumer17();

   static {
      Registry.register(Registry.bind(RegisteredModel.class, new ConfigBuilder3(1)));
   }

   @Override
   public final void accept(Object first, Object second) {
      throw ExceptionFactory.create(first);
   }
}
