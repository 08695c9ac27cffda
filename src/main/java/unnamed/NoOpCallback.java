/*
 * A shared Consumer2 whose accept always ends by throwing the exception that ExceptionFactory
 * builds from its first argument; the second argument is ignored. Loading the class registers a
 * configuration for LwfModel.
 */
package unnamed;

public final class NoOpCallback implements Consumer2 {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   @Override
   public final void accept(Object p0, Object p1) {
      throw ExceptionFactory.create(p0);
   }

   static {
      Registry.register(Registry.configure(LwfModel.class, LayoutUtils5.withLimit(Registry.configure(LwfModel.class, new ConfigBuilder3(1)), 2)));
   }
}
