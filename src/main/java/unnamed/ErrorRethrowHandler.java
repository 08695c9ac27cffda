/*
 * A consumer whose accept always throws the exception that ExceptionFactory builds from its first
 * argument; the second argument is ignored. Loading the class registers nested TargetModel
 * bindings with ServiceRegistry.
 */
package unnamed;

public final class ErrorRethrowHandler implements Consumer2 {
   public static final ErrorRethrowHandler INSTANCE = new ErrorRethrowHandler();

   static {
      ServiceRegistry.register(ServiceRegistry.bind(TargetModel.class,
            LayoutUtils5.createSnapshot(ServiceRegistry.bind(TargetModel.class,
                  LayoutUtils5.createSnapshot(ServiceRegistry.bind(TargetModel.class, new ConfigBuilder3(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object activity, Object args) {
      throw ExceptionFactory.create(activity);
   }
}
