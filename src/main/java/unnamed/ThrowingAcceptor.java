/*
 * accept always throws the exception that ExceptionFactory builds from the entity. Loading the
 * class runs the static block, which makes a Registry.register call for RegisteredModel.
 */
package unnamed;

public final class ThrowingAcceptor implements Consumer2 {
   public static final ThrowingAcceptor INSTANCE = new ThrowingAcceptor();

   @Override
   public final void accept(Object entity, Object ctx) {
      throw ExceptionFactory.create(entity);
   }

   static {
      Class<RegisteredModel> keyClass = RegisteredModel.class;
      Registry.register(Registry.get(RegisteredModel.class, LayoutUtils5.createSnapshot(Registry.get(keyClass, new ConfigBuilder3(1)), 2)));
   }
}
