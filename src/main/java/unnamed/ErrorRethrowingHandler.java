/*
 * Two-argument consumer whose accept turns its first argument into an exception via
 * ExceptionFactory.wrap and throws it, ignoring the second argument.
 */
package unnamed;

public final class ErrorRethrowingHandler implements Consumer2 {
   public static final ErrorRethrowingHandler INSTANCE = new ErrorRethrowingHandler();

   @Override
   public final void accept(Object error, Object ignored) {
      throw ExceptionFactory.wrap(error);
   }

   static {
      // On class load, registers RegisteredModel three times with nested snapshots 1, 2 and 3,
      // then installs the result.
      Class<RegisteredModel> modelClass = RegisteredModel.class;
      Registry.install(
         Registry.register(RegisteredModel.class, LayoutUtils5.createSnapshot(Registry.register(modelClass, LayoutUtils5.createSnapshot(Registry.register(modelClass, new ConfigBuilder3(1)), 2)), 3))
      );
   }
}
