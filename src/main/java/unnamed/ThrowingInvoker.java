/*
 * Singleton two-argument consumer whose accept always throws. Loading the class first runs a
 * registration chain for RegisteredModel.
 */
package unnamed;

public final class ThrowingInvoker implements Consumer2 {
   public static final ThrowingInvoker INSTANCE = new ThrowingInvoker();

   static {
      Class<RegisteredModel> modelClass = RegisteredModel.class;
      // Nests five register calls starting from InitialEntry(1). Each result is wrapped with
      // LayoutUtils5.wrap and the next number, 2 to 5, and only the outermost result is committed;
      // this runs once, at class initialization.
      Registry.commit(Registry.register(modelClass, LayoutUtils5.wrap(Registry.register(modelClass, LayoutUtils5.wrap(Registry.register(modelClass, LayoutUtils5.wrap(Registry.register(modelClass, LayoutUtils5.wrap(Registry.register(modelClass, new InitialEntry(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void accept(Object value, Object other) {
      // Throws the error built from the first argument; the second argument is ignored.
      throw ExceptionFactory.createError(value);
   }
}
