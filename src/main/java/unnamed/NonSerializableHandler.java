/*
 * Loading the class installs a Registry binding built around ModelEntry, while accept always
 * throws the exception that ExceptionFactory creates from the given value.
 */
package unnamed;

public final class NonSerializableHandler implements Consumer2 {
   public static final NonSerializableHandler INSTANCE = new NonSerializableHandler();

   static {
      Class<ModelEntry> modelClass = ModelEntry.class;
      Registry.install(Registry.bind(ModelEntry.class, LayoutUtils5.wrap(Registry.bind(modelClass, new ConfigBuilder3(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object extra) {
      throw ExceptionFactory.newException(value);
   }
}
