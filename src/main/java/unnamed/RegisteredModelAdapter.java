/*
 * A singleton PairConsumer whose accept always throws; loading the class also installs a registry
 * binding for RegisteredModel.
 */
package unnamed;

public final class RegisteredModelAdapter implements PairConsumer {

   public static final RegisteredModelAdapter INSTANCE = new RegisteredModelAdapter();

   static {
      Class<RegisteredModel> firstClass = RegisteredModel.class;
      Class<RegisteredModel> secondClass = RegisteredModel.class;
      // Runs once at class initialization: binds RegisteredModel three times over, wrapping
      // RegistryConfig(1) at levels 2 and 3, and installs the result.
      Registry.install(Registry.bind(RegisteredModel.class, RegistryNodes.withLevel(Registry.bind(secondClass, RegistryNodes.withLevel(Registry.bind(firstClass, new RegistryConfig(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object first, Object second) {
      throw ExceptionFactory.unexpected(first);
   }
}
